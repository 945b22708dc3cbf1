/*
 * Compares an original Boolean expression with a faulty one and prints one JSON line giving a
 * fault type, a test case and the per-cell changes between the two. main first runs an external
 * diagnosis tool to get the fault type and test case. It then runs a second tool that prints both
 * expressions as ';'-separated term entries of the form cols/rows[/index...]=term. getCell turns
 * an entry's index segments into cell numbers, getChange and getStringFromSet diff two covers on a
 * 4x4 grid, and getChangeCover drops the terms both sides share. Change and DiffAfter carry these
 * results back to main, which writes them out as JSON objects.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class TestCompare {
	/**
	 * One changed cell of a term. cell is a position from getCell, and type is "expand" or
	 * "shrink" as set by getChange. before and after hold a cover string such as "12/34", or "0"
	 * for no cover on that side; main writes "0" as the number 0.
	 */
	static class Change {
		private int cell;
		private String type;
		private String before;
		private String after;
		
		public int getCell() {
			return cell;
		}
		public void setCell(int cell) {
			this.cell = cell;
		}
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public String getBefore() {
			return before;
		}
		public void setBefore(String before) {
			this.before = before;
		}
		public String getAfter() {
			return after;
		}
		public void setAfter(String after) {
			this.after = after;
		}
		
	}
	/**
	 * Pairs the original-side and fault-side arrays produced by getChangeCover and
	 * removeSameCover; the constructor stores the arrays it is given as they are, without copying.
	 */
	static class DiffAfter {
		private String[] stringA;
		private String[] stringB;
		
		//构造函数
		DiffAfter(String[] A, String[] B) {
			this.stringA = A;
			this.stringB = B;
		}
		
		public String[] getStringA() {
			return stringA;
		}
		public void setStringA(String[] stringA) {
			this.stringA = stringA;
		}
		public String[] getStringB() {
			return stringB;
		}
		public void setStringB(String[] stringB) {
			this.stringB = stringB;
		}
		
	}
    /**
     * Drops '!', '+', '(' and ')' and returns 2 to the power of (remaining length - 4), truncated
     * to int. For example "ab+cde" keeps "abcde", giving 2^(5-4) = 2. Spaces are counted here,
     * unlike in getOriNum. Fewer than four characters give a fraction that truncates to 0: "ab"
     * gives 2^-2 = 0.25, so 0.
     */
    public static int getTotalCell(String express){
        String temp = "";
        int len = express.length();
        for(int i = 0;i < len;i++){
            if(express.charAt(i) != '!' && express.charAt(i) != '+' &&
                    express.charAt(i) != '(' && express.charAt(i) != ')'){
                temp += express.charAt(i);
            }
        }
        return (int) Math.pow(2,temp.length()-4);
    }
	
	/**
	 * Counts letter occurrences, not distinct variables: every character except '!', '+', '(', ')'
	 * and space counts, so "!a!b+cd" gives 4 and "ab+ac" also gives 4. main passes the result to
	 * getCell, which uses only its parity.
	 */
	public static int getOriNum(String express){
        
        String temp = "";
        int len = express.length();
        for(int i = 0;i < len;i++){
            if(express.charAt(i) != '!' && express.charAt(i) != '+' &&
                    express.charAt(i) != '(' && express.charAt(i) != ')'&& express.charAt(i) != ' '){
                temp += express.charAt(i);
            }
        }
        return temp.length();
    }
    /**
     * Expands an index string such as "12/3" into cell numbers. Each '/'-separated segment lists
     * 1-based digits, with commas removed. Every combination of one digit per segment is taken,
     * with the first segment in the outermost loop. A cell is the sum of (digit-1) times that
     * segment's weight. With an even num the weights are 1 and 4, so "12/3" yields 2*4+0 = 8 and
     * 2*4+1 = 9, i.e. [8, 9]. Each character is parsed on its own, and only one to four segments
     * produce positions.
     */
    public static int[] getCell(String index, int num){
        int count = 1;
        // Per-segment weights: value1 for an odd num, value2 for an even one. Segment k takes
        // element k, so the first segment always has weight 1, e.g. odd num with "2/3" gives 2*2+1
        // = 5.
        int[] value1 = {1,2,8,32,128};
        int[] value2 = {1,4,16,64,256};// if y==0,y=4;else,y=2;   y=num%2
        String[] strArr = index.split("/");
        String[] s = removeComma(strArr);
        // cell 个数为各段长度之积
        for (String item : s) {
            count *= item.length();
        }
        int[] pos = new int[count];
        int[] value = new int[s.length];
        int length = value.length;
        // 按变量个数的奇偶选择权值
        if (num%2 == 0) {
            System.arraycopy(value2, 0, value, 0, length);
        }else {
            System.arraycopy(value1, 0, value, 0, length);
        }

        // A single segment needs no weights: each digit maps to digit-1, so "24" gives [1, 3].
        if (length == 1) {
            int c = 0;
            for (int i = 0; i < s[0].length(); i++) {
                int n = Integer.parseInt(String.valueOf(s[0].charAt(i))) - 1;
                pos[c++] = n;
            }
            return pos;
        }else if (length == 2) {
            int c = 0;
            for (int i = 0; i < s[0].length(); i++) {
                for (int j = 0; j < s[1].length(); j++) {
                    int n1 = Integer.parseInt(String.valueOf(s[0].charAt(i))) - 1;
                    int n2 = Integer.parseInt(String.valueOf(s[1].charAt(j))) - 1;
                    int n = n2 * value[1] + n1 * value[0];
                    pos[c++] = n;
                }
            }
            return pos;
        }else if (length == 3) {
            int c = 0;
            for (int i = 0; i < s[0].length(); i++) {
                for (int j = 0; j < s[1].length(); j++) {
                    for (int k = 0; k < s[2].length(); k++) {
                        int n1 = Integer.parseInt(String.valueOf(s[0].charAt(i))) - 1;
                        int n2 = Integer.parseInt(String.valueOf(s[1].charAt(j))) - 1;
                        int n3 = Integer.parseInt(String.valueOf(s[2].charAt(k))) - 1;
                        int n = n3 * value[2] + n2 * value[1] + n1 * value[0];
                        pos[c++] = n;
                    }
                }
            }
            return pos;
        }else if (length == 4) {
            int c = 0;
            for (int i = 0; i < s[0].length(); i++) {
                for (int j = 0; j < s[1].length(); j++) {
                    for (int k = 0; k < s[2].length(); k++) {
                        for (int l = 0; l < s[3].length(); l++) {
                            int n1 = Integer.parseInt(String.valueOf(s[0].charAt(i))) - 1;
                            int n2 = Integer.parseInt(String.valueOf(s[1].charAt(j))) - 1;
                            int n3 = Integer.parseInt(String.valueOf(s[2].charAt(k))) - 1;
                            int n4 = Integer.parseInt(String.valueOf(s[3].charAt(l))) - 1;
                            int n = n4 * value[3] + n3 * value[2] + n2 * value[1] + n1 * value[0];
                            pos[c++] = n;
                        }
                    }
                }
            }
            return pos;
        }else {
            return null;
        }

    }
    
    /**
     * Returns the integer after the last '=', e.g. "12/34/1=3" gives 3. A string with no '=' must
     * itself be an integer, or parseInt throws NumberFormatException.
     */
    public static int getTerm(String s) {
    	String[] info = s.split("=");
    	return Integer.parseInt(info[info.length-1]);
		
	}
	/**
	 ****************************************************
	 * getChange
	 * @param ori String 原始数据 e.g. 1234/1234/1,2,3,4/1
     * @param fault String 错误数据 e.g. 23/1234/2/1
     * @param num int 原始表达式的变量个数
	 * @return List<Change> 变化的cell
	 ****************************************************
	 */
	public static List<Change> getChange(String ori, String fault, int num) {
        List<Change> changeList = new ArrayList<>();

        // Both covers are split into cols/rows/index parts. s1 and s2 hold the same parts with
        // commas removed, so "1,2" becomes "12" for digit-by-digit parsing.
        String[] strArr1 = ori.split("/");
        String[] strArr2 = fault.split("/");


        String[] s1 = removeComma(strArr1);
        String[] s2 = removeComma(strArr2);
        


        // Only the first two parts, the column and row digits, form the cover strings that are
        // recorded in before/after and compared to decide whether a shared cell changed.
        String oriCover = strArr1[0] + "/" + strArr1[1];
        String faultCover = strArr2[0] + "/" + strArr2[1];

        int[] pos1;
        int[] pos2;
        
        // The branch is chosen from the original's part count alone; with exactly two parts, both
        // sides use the single cell 0.
        if (strArr1.length == 2) {// 1234/1234
        	pos1 = new int[]{0};
        	pos2 = new int[]{0};
        }else {
        	// 得到ori、fault index 字符串
            String oriIndex = "";
            // Rejoins parts 2 onward with '/', e.g. "1234/1234/1,2/3" gives index "1,2/3" for
            // getCell.
            for (int i = 2; i < strArr1.length-1; i++) {
                oriIndex += strArr1[i] + "/";
            }
            oriIndex += strArr1[strArr1.length-1];

            String faultIndex = "";
            for (int i = 2; i < strArr2.length-1; i++) {
                faultIndex += strArr2[i] + "/";
            }
            faultIndex += strArr2[strArr2.length-1];
        	pos1 = getCell(oriIndex, num);
            pos2 = getCell(faultIndex, num);
        }
        // 原始cover 、 错误cover 的posStr set集合
        Set<Integer> setPos1 = new HashSet<>();
        Set<Integer> setPos2 = new HashSet<>();

        // The sets give fast membership tests for the comparisons below; pos1 and pos2 themselves
        // are still walked in order, repeated cells included.
        for (int i = 0; i < pos1.length; i++) {
			setPos1.add(pos1[i]);
		}

        for (int i = 0; i < pos2.length; i++) {
            setPos2.add(pos2[i]);
        }

        // 4x4 presence grids indexed [row][col], with the row from the second cover part and the
        // column from the first. Every row digit paired with every column digit is marked 1, so
        // digits must be 1 to 4 or the index is out of bounds. For example, cover "12/34" marks
        // rows 2 and 3 (0-based) in columns 0 and 1.
        int[][] arr1 = {{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0}};// row col
        int[][] arr2 = {{0,0,0,0},{0,0,0,0},{0,0,0,0},{0,0,0,0}};// row col

        for (int i = 0; i < s1[1].length(); i++) {// row
            for (int j = 0; j < s1[0].length(); j++) {// col
                int n1 = Integer.parseInt(String.valueOf(s1[1].charAt(i))) - 1;
                int n2 = Integer.parseInt(String.valueOf(s1[0].charAt(j))) - 1;
                arr1[n1][n2] = 1;
            }
        }

        for (int i = 0; i < s2[1].length(); i++) {// row
            for (int j = 0; j < s2[0].length(); j++) {// col
                int n1 = Integer.parseInt(String.valueOf(s2[1].charAt(i))) - 1;
                int n2 = Integer.parseInt(String.valueOf(s2[0].charAt(j))) - 1;
                arr2[n1][n2] = 1;
            }
        }

        // arr1 原始cover arr2 错误cover     col - > A  row - > BCD
        Set<Integer> expandCol = new TreeSet<>();
        Set<Integer> expandRow = new TreeSet<>();
        Set<Integer> shrinkCol = new TreeSet<>();
        Set<Integer> shrinkRow = new TreeSet<>();
        // 比较矩阵的变化
        for (int i = 0; i < 4 ; i++) {// row
            for (int j = 0; j < 4; j++) {// col
                if (arr1[i][j] != arr2[i][j]) {// 原位置与错误位置不一样，存在变化  row - i ; col - j
                    if (arr1[i][j] < arr2[i][j]) {// expand 在i行扩宽[j,j+1],也即cover增大  shrink在i行缩小[j,j+1],也即cover减小
                        // Rows and columns are collected separately, so the reported cover spans
                        // all changed rows times all changed columns, not the exact cells. For
                        // example, ori "12/34" against fault "123/34" adds column index 2 in rows
                        // 2 and 3, giving expandCover "3/3,4".
                        expandRow.add(i);
                        expandCol.add(j);
                    }else if (arr1[i][j] > arr2[i][j]){
                        shrinkRow.add(i);
                        shrinkCol.add(j);
                    }
                }
            }
        }
        // 得到变化的cover string
        String expandCover = getStringFromSet(expandCol, expandRow); // e.g. 字符串  "1,4/2"
        String shrinkCover = getStringFromSet(shrinkCol, shrinkRow);
       
        // 求得变化cell信息链表
        for (int item : pos1){ // 原始cover
            if (setPos2.contains(item)){// setPos2 错误cover柱子上 需要检测变化的cell(默认检查cover中的变化，不考虑一个cell对应的两个cover柱子)
                if (!oriCover.equals(faultCover)){// 如果两者不一样再考虑变化

                    if (! expandCover.equals("")){
                        Change change = new Change();
                        change.setCell(item);
                        change.setType("expand");
                        change.setBefore("0");
                        change.setAfter(expandCover);
                        changeList.add(change);
                    }

                    if (! shrinkCover.equals("")) {
                        Change change = new Change();
                        change.setCell(item);
                        change.setType("shrink");
                        change.setBefore(shrinkCover);
                        change.setAfter("0");
                        changeList.add(change);
                    }
                }
            }else {// 若cell不在 setPos2，则cell 收缩
                Change change = new Change();
                change.setCell(item);
                change.setType("shrink");
                change.setBefore(oriCover);
                change.setAfter("0");
                changeList.add(change);
            }
        }
        // Shared cells were handled above, so this loop adds only cells that are new in the fault,
        // after all entries from pos1.
        for (int item : pos2) {
            if (! setPos1.contains(item)){// if cell 不在 setPos1，则cell 扩张 after == faultCover
                Change change = new Change();
                change.setCell(item);
                change.setType("expand");
                change.setBefore("0");
                change.setAfter(faultCover);
                changeList.add(change);
            }
        }
        return changeList;
    }

    /**
     * Builds "cols/rows" from 0-based indices, converting each to 1-based and joining with commas
     * in ascending order, since getChange passes TreeSets. For example, col {0,3} and row {1} give
     * "1,4/2". If either set is empty it returns "", which getChange treats as no change.
     */
    public static String getStringFromSet(Set<Integer> col, Set<Integer> row) {
        String str1 = "";// col
        String str2 = "";// row
        if (col.size() > 0 && row.size() > 0) {
            for (Integer i : col){
                str1 +=  (i+1) + ",";
            }
            for (Integer i : row) {
                str2 += (i + 1) + ",";
            }
            // Each substring drops the trailing comma left by its loop.
            return str1.substring(0,str1.length() - 1) + "/" + str2.substring(0,str2.length()-1);
        }else {
            return "";
        }
    }
    /**
     * Compares by index: where A[i] and B[i] differ, both are kept at index i; where they are
     * equal, both slots stay null. The returned arrays keep the lengths of A and B. B must be at
     * least as long as A, and A's entries must be non-null.
     */
    public static DiffAfter removeSameCover(String[] A, String[] B) {// 按位置比较，只保留不同的cover
        String[] stringA = new String[A.length];
        String[] stringB = new String[B.length];

        for (int i = 0; i < A.length; i++) {
            if (! A[i].equals(B[i])){
                stringA[i] = A[i];
                stringB[i] = B[i];
            }
        }
        return new DiffAfter(stringA,stringB);
    }


    /**
     * Returns the entries of A found nowhere in B and the entries of B found nowhere in A, each in
     * its original order, using a linear scan per entry. Repeated entries are kept as often as
     * they occur. For example, A = [x, y] and B = [y, z] give [x] and [z].
     */
    public static DiffAfter getChangeCover(String[] A, String[] B) {
        ArrayList<String> stringA = new ArrayList<>();
        ArrayList<String> stringB = new ArrayList<>();

        for (int i = 0; i < A.length; i++) {

            boolean isHave = false;
            for(int j = 0; j < B.length; j++) {// 判断A[i]元素是否在B中
                if (A[i].equals(B[j])) {
                    isHave = true;
                    break;
                }
            }
            if (isHave == false) {
                stringA.add(A[i]);
            }
        }


        for (int i = 0; i < B.length; i++) {
            boolean isHave = false;
            for(int j = 0; j < A.length; j++) {// 判断B[i]元素是否在A中
                if (B[i].equals(A[j])) {
                    isHave = true;
                    break;
                }
            }
            if (isHave == false) {
                stringB.add(B[i]);
            }
        }

        // ArrayList<String>转化为String[]
        String[] strA = new String[stringA.size()];
        for (int i = 0; i < stringA.size(); i++) {
            strA[i] = stringA.get(i);
        }

        String[] strB = new String[stringB.size()];
        for (int i = 0; i < stringB.size(); i++) {
            strB[i] = stringB.get(i);
        }
        return new DiffAfter(strA,strB);
    }
	/**
	 ****************************************************
	 * removeComma
	 * @param strArr String[]  e.g 1,2,3,34,2
	 * @return String[] 去掉逗号后的各段
	 ****************************************************
	 */
	public static String[] removeComma(String[] strArr){
        // Each output element is its input segment with the commas removed, e.g. "1,2,3,4" becomes
        // "1234". String.split drops trailing empty pieces, so "12," also becomes "12".
        String[] s = new String[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            String[] temp = strArr[i].split(",");

            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < temp.length; j++) {
                stringBuilder.append(temp[j]);
            }
            s[i] = stringBuilder.toString();
        }
        return s;
    }
	/**
	 ****************************************************
	 * main function
	 * @param args === [0]=oriexp [1]=exp
	 ****************************************************
	 */
	public static void main(String[] args) throws IOException {
		
		// Both arguments are required; with fewer than two, an ArrayIndexOutOfBoundsException is
		// thrown before anything is printed.
		String oriexp = args[0];
		String exp = args[1];
		
		String type = "";// DORF的结果 Single/Double
		String faultType = "";// Glpk分析的故障类型
		// testCase and faultType are filled from the diagnosis tool's output and copied into every
		// JSON result below except the NONE ones.
		String testCase = "";
		String sordDouble = "";// Same term / Double term
		
		 // Identical expressions print the NONE result at once and start no external process; the
		 // same JSON is printed later if the term tool reports identical term lists.
		 if(oriexp.equals(exp)) {
			  JSONObject showCellsdefault1 = new JSONObject();
			  showCellsdefault1.put("faultType","NONE" );
	          showCellsdefault1.put("testCase","NONE" );
	          showCellsdefault1.put("arr", "[]");
			  System.out.println(showCellsdefault1);
			  return;
	     }
		
		 // builder and list are only prepared here; that process starts after the diagnosis tool
		 // below has been read and destroyed.
		 ProcessBuilder builder = new ProcessBuilder(); 
		 List<String> list = new ArrayList<String>();
		 String workingDir = new File("").getCanonicalPath();
		 // The tool paths are resolved against the working directory, so the program must be
		 // started from the directory that contains api.
		 list.add(workingDir + File.separator + "api" + File.separator + "showCells" + File.separator + "outputTerm.exe");
		 list.add(oriexp);
		 list.add(exp);
		 
		 // exp2 goes only to the diagnosis tool, while the term tool gets exp unchanged. Only
		 // these six exact strings are rewritten, with the negation written onto each literal; any
		 // other input passes through as it is.
		 String exp2 = exp;
		 if(exp.equals("!(ab+cd)"))exp2 = "!a!b+!c!d";
		 if(exp.equals("!(ab+cd+ef)"))exp2 = "!a!b+!c!d+!e!f";
		 if(exp.equals("!(ab)+cd"))exp2 = "!a!b+cd";
		 if(exp.equals("ab+!(cd)"))exp2 = "ab+!c!d";
		 if(exp.equals("!(ab)+cd+ef"))exp2 = "!a!b+cd+ef";
		 if(exp.equals("ab+!(cd)+ef"))exp2 = "ab+!c!d+ef";
		 
		 //DORF GLPK
		 ProcessBuilder builder2 = new ProcessBuilder(); 
		 List<String> list2 = new ArrayList<String>();
		 list2.add(workingDir + File.separator + "api" + File.separator + "GlpkDoubleDiagnosis" + File.separator + "GlpkDoubleDiagnosis.exe");
		 list2.add("LIORDF");
		 list2.add(oriexp);
		 list2.add(exp2);
		 // The tool's standard output is read to the end before the finally block closes the
		 // stream and destroys the process.
		 Process process2 = builder2.command(list2).start();
	     InputStream inputStream2=process2.getInputStream();
		 try {
			 // Output is decoded as GB2312 so that the Chinese marker line below can match.
			 BufferedReader br2=new BufferedReader(new InputStreamReader(inputStream2,"gb2312"));
			 String line2=null;  
	         StringBuffer text2=new StringBuffer();
	         String defectInfo = "";// glpk诊断故障信息
	         String dorSingle = "";// single / double
	         String faultTypeLine = "";
	         while((line2=br2.readLine())!=null){ 
	        	 // If several lines contain "fault_type", the last one wins.
	        	 if(line2.indexOf("fault_type") != -1)faultTypeLine = line2;
	        	 text2.append(line2+"\n");
	        	 // The single-defect DORF message sets faultType only for now; a fault_type line
	        	 // with a colon anywhere in the output overrides it after the loop.
	        	 if(line2.contains("这是单缺陷DORF，不考虑！")) {
	        		 faultType = "DORF";
	        	 }
	         }
	         if(!text2.equals(null)) {
		         // "Test-Case" is nine characters long, so the substring starts just after that
		         // marker and ends before "Test-Case-End". Those markers and the lowercase
		         // "testcase" must all be present, or substring throws
		         // StringIndexOutOfBoundsException, which the IOException handler does not catch.
		         testCase = text2.substring(text2.indexOf("Test-Case")+9, text2.indexOf("Test-Case-End"));
	        	 defectInfo = text2.substring(text2.indexOf("testcase"), text2.length());
		    	 // Without "Single-Default" the result counts as a double defect, which the
		    	 // "Double-Default on same term" marker then splits into same-term or
		    	 // different-term.
		    	 if( text2.indexOf("Single-Default") != -1){
		    		 dorSingle = "Single";
	    		 }else{
	    			 dorSingle = "Double";
	    			 if(text2.indexOf("Double-Default on same term") != -1) {
	    				 sordDouble = "Same term";
	    			 }else {
	    				 sordDouble = "Double term";
	    			 }
	    		 }
	         }
	         if(faultTypeLine.contains(":")) {
	        	 // Takes the text between the first and second colon and upper-cases it, e.g. a
	        	 // line "fault_type:lnf" gives "LNF".
	        	 faultType = faultTypeLine.split(":")[1].toUpperCase();
	         }
	          
	         type = dorSingle;
		 }catch(IOException e){  
			 // An I/O error while reading keeps whatever was parsed so far, and processing
			 // continues with those values.
			 e.printStackTrace();
	     }finally{
	        inputStream2.close();
	        process2.destroy();
	     }
		 // Only double defects are relabelled. Every "X" becomes "X1" for a same-term defect or
		 // "X2" otherwise, and an empty different-term type gets the fixed label "双项双缺陷". The "X1"
		 // tag later keeps a type out of the literal-fault branch.
		 if(type.equals("Double")) {// 双缺陷时，按是否同项调整故障类型
			 if(sordDouble.equals("Same term")) {
				 if(!faultType.equals("")) {// 同项双缺陷
					 faultType = faultType.replace("X","X1");
				 }
			 }else {
				 if(!faultType.equals("")) {// 不同项双缺陷
					 faultType = faultType.replace("X","X2");
				 }else {
					 faultType = "双项双缺陷";
				 }
			 }
		 }
		
		 Process process = null;
		 try {
			 // Only the first output line is read. It must hold the original and faulty term lists
			 // separated by a space, each a ';'-separated list of entries such as "12/34/1,2/3=1".
			 // A missing line, or one without a space, throws before any JSON is printed.
			 process = builder.command(list).start();
             InputStream inputStream=process.getInputStream();
             BufferedReader br=new BufferedReader(new InputStreamReader(inputStream,"gb2312"));
             String line = br.readLine();// 只取第一行结果
             String[] stringC = line.split(" ");
             String string1 = stringC[0];
             String string2 = stringC[1];
             // Equal lists print the NONE result through the else branch, even if a fault type was
             // diagnosed.
             if(!string1.equals(string2)) {
            	 JSONObject showCellsdefault1 = new JSONObject();
            	 showCellsdefault1.put("faultType",faultType );
		          showCellsdefault1.put("testCase",testCase );
		          String[] stringA = string1.split(";");// ori
		          String[] stringB = string2.split(";");// fault
	            try {
	            	// With none of TNF, TOF, DORF, CORF or ENF in the type, terms are paired by
	            	// position and each differing pair is diffed cell by cell. Otherwise, whole
	            	// terms found on only one side are reported: shrinks for original terms,
	            	// expands for fault terms.
	            	if(!faultType.contains("TNF") && !faultType.contains("TOF") && !faultType.contains("DORF") && !faultType.contains("CORF") && !faultType.contains("ENF")) {
	            		// 逐个比较对应位置的cover，求得变化的cell
	            		JSONArray cellJsonArray = new JSONArray();
	            		// Positional pairing needs stringB to have at least as many entries as
	            		// stringA; a shorter list throws and ends in the catch with an empty arr.
	            		for (int i = 0; i < stringA.length; i++) {
	            			if (!stringA[i].equals(stringB[i])) {
	            				// The term number comes from the original entry, and each side
	            				// supplies the cover before its '='. getChange gets oriexp's
	            				// letter count only for getCell's weight parity.
	            				int term = getTerm(stringA[i]);
	            				String[] model1 = stringA[i].split("=");
	            				String[] model2 = stringB[i].split("=");
	            				String cubeInfo1 = model1[0];
	            				String cubeInfo2 = model2[0];
	            				List<Change> changeList = getChange(cubeInfo1, cubeInfo2, getOriNum(oriexp));
	            				// Within each changed term, every shrink entry is written before
	            				// any expand entry, and each group keeps getChange's order.
	            				for (Change change : changeList) {// 先写入shrink
	            					if (change.getType().equals("shrink")) {
	            						JSONObject cellJsonObject = new JSONObject();
	            						cellJsonObject.put("cell", change.getCell());
	            						cellJsonObject.put("term", term);
	            						cellJsonObject.put("type", change.getType());
	            						// The "0" placeholder is written as the number 0; any
	            						// other value is written as its cover string.
	            						cellJsonObject.put("before", change.getBefore().equals("0") ? 0 : change.getBefore());
	            						cellJsonObject.put("after", change.getAfter().equals("0") ? 0 : change.getAfter());
	            						cellJsonArray.add(cellJsonObject);
	            					}
	            				}
	            				for (Change change : changeList) {// 再写入expand
	            					if (change.getType().equals("expand")) {
	            						JSONObject cellJsonObject = new JSONObject();
	            						cellJsonObject.put("cell", change.getCell());
	            						cellJsonObject.put("term", term);
	            						cellJsonObject.put("type", change.getType());
	            						cellJsonObject.put("before", change.getBefore().equals("0") ? 0 : change.getBefore());
	            						cellJsonObject.put("after", change.getAfter().equals("0") ? 0 : change.getAfter());
	            						cellJsonArray.add(cellJsonObject);
	            					}
	            				}
	            			}
	            		}
	            			showCellsdefault1.put("arr", cellJsonArray);
	            			System.out.println(showCellsdefault1);  
	            	}
	            	else if(!faultType.contains("X1") && !faultType.contains("ENF") && (faultType.contains("LNF")||faultType.contains("LOF")||faultType.contains("LRF")||faultType.contains("LIF"))) {
	            		// line 诊断出的表达式 只扰动一个cover
	            		DiffAfter diffAfter = getChangeCover(stringA, stringB);// removeSameCover 只对相同cover子句删除，包含了多cover的子句在内；getChangeCover 对所有相同子句删除
	            		stringA = diffAfter.getStringA();// ori
	            		stringB = diffAfter.getStringB();// fault
	            		JSONArray cellJsonArray = new JSONArray();
	            		// Every cell of a term that appears only in the original becomes a shrink
	            		// from its cols/rows cover to 0, using the same part splitting and getCell
	            		// rules as getChange. An index that getCell cannot handle ends in the
	            		// catch below.
	            		for (int i = 0; i < stringA.length; i++) {// ori
	            			//ori cell information
	            			int term = getTerm(stringA[i]);
	            			String[] strArr = stringA[i].split("=")[0].split("/");
	            			String cellCover = strArr[0] + "/" + strArr[1];
	            			int[] pos;
	            			// Two parts mean no index segments, so the whole term counts as the
	            			// single cell 0.
	            			if (strArr.length == 2) {// 1234/1234
	            				pos = new int[]{0};
	            			}else {
	            				String index = "";
	            				for (int j = 2; j < strArr.length-1; j++) {// 得到index
	            					index += strArr[j] + "/";
	            				}
	            				index += strArr[strArr.length-1];
	            				pos = getCell(index, getOriNum(oriexp));// 得到cover中cell的位置
	            			}
	            			//已形成cell[]  
	            			for (int j = 0; j < pos.length; j++) {// 写入cell
	            				JSONObject cellJsonObject = new JSONObject();
	            				cellJsonObject.put("cell", pos[j]);
	            				cellJsonObject.put("term", term);
	            				cellJsonObject.put("type", "shrink");
	            				cellJsonObject.put("before", cellCover);
	            				cellJsonObject.put("after", 0);
	            				cellJsonArray.add(cellJsonObject);
	            			}
	            		}

	            		// Fault-only terms are written after all original-only ones, as expands
	            		// from 0 to their cover.
	            		for (int i = 0; i < stringB.length; i++) {// fault
	            			//fault cell information
	            			int term = getTerm(stringB[i]);
	            			String[] strArr = stringB[i].split("=")[0].split("/");
	            			String cellCover = strArr[0] + "/" + strArr[1];
	            			int[] pos;
	            			if (strArr.length == 2) {// 1234/1234
	            				pos = new int[]{0};
	            			}else {
	            				String index = "";
	            				for (int j = 2; j < strArr.length-1; j++) {// 得到index
	            					index += strArr[j] + "/";
	            				}
	            				index += strArr[strArr.length-1];
	            				pos = getCell(index, getOriNum(oriexp));// 得到cover中cell的位置
	            			}
	            			//已形成cell[]  
	            			for (int j = 0; j < pos.length; j++) {// 写入cell
	            				JSONObject cellJsonObject = new JSONObject();
	            				cellJsonObject.put("cell", pos[j]);
	            				cellJsonObject.put("term", term);
	            				cellJsonObject.put("type", "expand");
	            				cellJsonObject.put("before", 0);
	            				cellJsonObject.put("after", cellCover);
	            				cellJsonArray.add(cellJsonObject);
	            			}
	            		}
	            			showCellsdefault1.put("arr", cellJsonArray);
	            			System.out.println(showCellsdefault1);  
	            	}
	            	else {
	            		// All remaining types, including any that contain ENF or X1, get the same
	            		// term-level comparison as the branch above.
	            		DiffAfter diffAfter = getChangeCover(stringA, stringB);// removeSameCover 只对相同cover子句删除，包含了多cover的子句在内；getChangeCover 对所有相同子句删除
	            		stringA = diffAfter.getStringA();// ori
	            		stringB = diffAfter.getStringB();// fault
	            		JSONArray cellJsonArray = new JSONArray();
	            		for (int i = 0; i < stringA.length; i++) {// ori
	            			//ori cell information
	            			int term = getTerm(stringA[i]);
	            			String[] strArr = stringA[i].split("=")[0].split("/");
	            			String cellCover = strArr[0] + "/" + strArr[1];
	            			int[] pos;
	            			if (strArr.length == 2) {// 1234/1234
	            				pos = new int[]{0};
	            			}else {
	            				String index = "";
	            				for (int j = 2; j < strArr.length-1; j++) {// 得到index
	            					index += strArr[j] + "/";
	            				}
	            				index += strArr[strArr.length-1];
	            				pos = getCell(index, getOriNum(oriexp));// 得到cover中cell的位置
	            			}
	            			//已形成cell[]  
	            			for (int j = 0; j < pos.length; j++) {// 写入cell
	            				JSONObject cellJsonObject = new JSONObject();
	            				cellJsonObject.put("cell", pos[j]);
	            				cellJsonObject.put("term", term);
	            				cellJsonObject.put("type", "shrink");
	            				cellJsonObject.put("before", cellCover);
	            				cellJsonObject.put("after", 0);
	            				cellJsonArray.add(cellJsonObject);
	            			}
	            		}

	            		for (int i = 0; i < stringB.length; i++) {// fault
	            			//fault cell information
	            			int term = getTerm(stringB[i]);
	            			String[] strArr = stringB[i].split("=")[0].split("/");
	            			String cellCover = strArr[0] + "/" + strArr[1];
	            			int[] pos;
	            			if (strArr.length == 2) {// 1234/1234
	            				pos = new int[]{0};
	            			}else {
	            				String index = "";
	            				for (int j = 2; j < strArr.length-1; j++) {// 得到index
	            					index += strArr[j] + "/";
	            				}
	            				index += strArr[strArr.length-1];
	            				pos = getCell(index, getOriNum(oriexp));// 得到cover中cell的位置
	            			}
	            			//已形成cell[]  
	            			for (int j = 0; j < pos.length; j++) {// 写入cell
	            				JSONObject cellJsonObject = new JSONObject();
	            				cellJsonObject.put("cell", pos[j]);
	            				cellJsonObject.put("term", term);
	            				cellJsonObject.put("type", "expand");
	            				cellJsonObject.put("before", 0);
	            				cellJsonObject.put("after", cellCover);
	            				cellJsonArray.add(cellJsonObject);
	            			}
	            		}
	            			showCellsdefault1.put("arr", cellJsonArray);
	            			System.out.println(showCellsdefault1);  
	            	}
	              }
	              catch (Exception e) {
	            	  // Any exception while building cells still prints faultType and testCase,
	            	  // with arr set to an empty string instead of an array.
	            	  showCellsdefault1.put("arr", "");
	            	  System.out.println(showCellsdefault1);  
	              }
             }else {
            	 JSONObject showCellsdefault1 = new JSONObject();
     			  showCellsdefault1.put("faultType","NONE" );
     	          showCellsdefault1.put("testCase","NONE" );
     	          showCellsdefault1.put("arr", "[]");
     			  System.out.println(showCellsdefault1);
            	 return;
             }
		 } catch (IOException e) {
				// If the term tool fails to start or cannot be read, only a stack trace is
				// printed, so no JSON line is produced.
				e.printStackTrace();
		 } finally {
			 // process stays null if start() failed. Otherwise its stream is closed and it is
			 // destroyed, including after the early return above, since finally still runs.
			 if (process != null) {
				 process.getInputStream().close();
				 process.destroy();
			 }
		 }
	}

}
