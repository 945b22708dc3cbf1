import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * This class is to retrieve information of faults
 * by comparing the expressions before and after M
 */
public class DCompare {
	/**
	 * Set by setOriexp and read back by getOriexp. The comparison methods take their terms from
	 * their array arguments, not from this field.
	 */
	private String oexp;
	/**
	 * Starts as null. Every branch compares a literal first, so a null qexp is accepted.
	 */
	private String qexp;
	/**
	 * When non-empty, this is printed as the fault type in every branch but DSpecialCompare's, which
	 * prints its fault argument. Only the (2,2), (2,1) and (2,0) branches derive a type from the
	 * change totals when it is empty.
	 */
	private String faultType;
	/**
	 * Starts empty, so output from the three-argument DCompare carries an empty testCase unless
	 * settestCase is called first. Neither of the other two comparison methods writes it.
	 */
	private String testCase = "";

	/**
	 * The only constructor, so every instance starts with the caller's fault type. An empty string
	 * lets the three-argument DCompare pick a type in the branches that have a table. A null value
	 * fails the literal-first empty checks, and is copied as is wherever faultType is copied.
	 */
	public DCompare(String faultType) {
		this.faultType = faultType;
	}

	public String getfaultType(){
		return this.faultType;
	}

	/**
	 * May be changed between calls. Each comparison reads faultType at the moment it writes the
	 * output, so one instance can report different types for successive calls.
	 */
	public void setfaultType(String faultType){
		this.faultType = faultType;
	}

	public void setOriexp(String oriexp){
		this.oexp = oriexp;
	}

	/**
	 * qexp is read only by the three-argument DCompare, where a few exact literal values force
	 * extra record-writing paths, so set it before that call. Any other value, null included,
	 * leaves those paths to the length tests alone.
	 */
	public void setExp(String exp){
		this.qexp = exp;
	}

	public String getOriexp(){
		return this.oexp;
	}

	public String getExp(){
		return this.qexp;
	}

	public void settestCase(String testCase){
		this.testCase = testCase;
	}

	/**
	 * A void method, not a constructor, even though it shares the class name, so it is called on
	 * an instance like any other method. Both arrays and all their elements must be non-null.
	 * Every term whose number is parsed needs '=' followed by an integer, or Integer.valueOf
	 * throws and nothing is printed. Terms are matched by position when the arrays have the same
	 * length, and by the set difference of their keys otherwise.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public void DCompare(String[] firstArr, String[] secondArr) {
		// Plain aliases: s1 holds the terms before and s2 the terms after. No element of either
		// array is ever reassigned.
		String[] s1 = firstArr;
		String[] s2 = secondArr;

		// showCells is the single output object. put replaces a key's value, so when several
		// differing terms are handled in one call, the last branch to put faultType, shrinkcells
		// or expandcells decides what is printed under that key.
		JSONObject showCells = new JSONObject();
		// shrink and expand are each one reusable record object. Every put replaces that key, and
		// any key a branch does not set keeps the value it had in the previous record written in
		// this call.
		JSONObject shrink = new JSONObject();
		JSONObject expand = new JSONObject();
		// shrinkcells and expandcells wrap the current record under the single key shrinkresult or
		// expandresult. They are appended to the arrays below once per record written.
		JSONObject shrinkcells = new JSONObject();
		JSONObject expandcells = new JSONObject();
		// Both arrays are declared outside every loop, so records gathered for one differing term
		// stay in the list when the next differing term adds its own. Each list prints in the
		// order its records were appended.
		JSONArray expandcellstr = new JSONArray();
		JSONArray shrinkcellstr = new JSONArray();

		//when the expression terms before and after M are the same
		if(Arrays.equals(s1, s2)){
			// Equal arrays always have equal length too, so the paired loop below still runs,
			// finds no differing pair and leaves these three values untouched. Arrays.equals
			// compares element by element in order, so the same terms in a different order are not
			// treated as equal and go through the paired comparison.
			showCells.put("faultType","NONE");
			showCells.put("shrinkcells","null");
			showCells.put("expandcells","null");
		}

		//when the expression terms before and after M are different
		//case 1:the length of both expression terms are the same
		if(s1.length==s2.length){

			// Terms are paired by index only. One term inserted early shifts every later pair, and
			// each shifted pair is then compared as a change. Pairs whose strings are equal are
			// skipped without touching showCells.
			for(int i = 0; i<s1.length; i++){
				//comparing two expression terms
				if(!s1[i].equals(s2[i])){
					String after = "";
					// Splitting on '=' leaves the key at index 0 and the term number at index 1.
					// Only s3[1], the number on the before side, is ever parsed for the records,
					// so a pair whose numbers differ is reported under the before term's number.
					String[] s3 = s1[i].split("=");
					// Splitting the key on '/' gives its parts. Indexes 0 and 1 form the pair that
					// later records print as 'x/y', and index 2 onward are the cell parts that
					// feed the cell finders.
					String[] subs3 = s3[0].split("/");
					// The after term is split the same way. Its text after '=' is never parsed
					// here, so only the key side of the after term matters.
					String[] s5 = s2[i].split("=");
					String[] subs5 = s5[0].split("/");

					String subs3cellstr = "";
					String subs5cellstr = "";
					// For "1/2/3/4/5" this gives "3/4/5", each term over its own elements.
					for(int k = 2; k < subs3.length; k++){
						subs3cellstr = subs3cellstr+subs3[k];
						if(k<subs3.length-1){
							subs3cellstr = subs3cellstr+"/";
						}
					}
					for(int k = 2; k < subs5.length; k++){
						subs5cellstr = subs5cellstr+subs5[k];
						if(k<subs5.length-1){
							subs5cellstr = subs5cellstr+"/";
						}
					}

					//the length of the current expression term are the same
					if (s3[0].length() == s5[0].length()) {					
						// Reached when the whole keys have the same character count. The four
						// length tests for this pair are separate ifs, but their conditions
						// (equal, 4 shorter after, 2 shorter after, longer after) cannot hold
						// together, so at most one runs. A key that is 1, 3, or 5 or more
						// characters shorter after matches none of them and leaves showCells as it
						// was. Character counts include the '/' and ',' separators.
						showCells.put("faultType",this.faultType);					
						//comparing each element
						for(int j = 0; j<subs5.length;j++){
							// The loop is bounded by the after key's part count, so the before key
							// needs at least as many parts. Equal key lengths do not ensure that:
							// '1,2/3' and '1/2/3' are both five characters long.
							int a = subs3[j].length();
							int b = subs5[j].length();

							// Only a part whose text changed while keeping its length is reported
							// here; a part whose length changed is skipped in this branch.
							// Example: '1,2/3' against '1,3/3' changes part 0 without a length
							// change and takes the first-two path.
							if(!subs3[j].equals(subs5[j]) && a==b){		


								//when one of the first two elements changed
								if(j < 2){

									// A changed part among the first two is written as a
									// whole-pair swap: the old pair shrinks to 0 and the new pair
									// grows from 0, both with cell 'all'. If both of the first two
									// parts changed, this block runs for j = 0 and again for j =
									// 1, appending a shrink and an expand each time.
									shrink.put("cell","all");
									expand.put("cell","all");
									// after holds the new pair and goes into the expand record
									// below. The shrink's after is the number 0.
									after = subs5[0]+"/"+subs5[1];

									// Integer.valueOf needs the text after '=' to be a plain
									// integer. Any other text throws NumberFormatException, which
									// ends the call before anything is printed.
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before", subs3[0]+"/"+subs3[1]);
									shrink.put("after", 0);

									expand.put("term",Integer.valueOf(s3[1]));
									expand.put("type", "expand");
									// The numeric 0 marks the missing side of the swap. It is put
									// as a number while the other side is an 'x/y' string, so
									// readers of the output meet both types under before and
									// after.
									expand.put("before",0);
									expand.put("after", after);

									shrinkcells.put("shrinkresult",shrink);
									shrinkcellstr.add(shrinkcells);
									expandcells.put("expandresult",expand);
									expandcellstr.add(expandcells);
								}

								//when a cell element changed
								if(j >= 2){															
									// A changed cell part passes the full cell strings of both
									// terms to findCells, not just the changed part. The before
									// term's results become shrinks to 0 and the after term's
									// results become expands from 0. Each '/'-separated value
									// findCells returns is parsed with Integer.valueOf, so it must
									// be an integer.
									String subs3cellstrs = FindCells.findCells(subs3cellstr);
									String[] subs3cells = subs3cellstrs.split("/");
									for(int m = 0; m < subs3cells.length;m++){
										String subs3cell = subs3cells[m];
										// cell holds an Integer here, while the first-two path
										// stores the string 'all' under the same key, so printed
										// cell values mix numbers and text.
										shrink.put("cell", Integer.valueOf(subs3cell));
										shrink.put("term", Integer.valueOf(s3[1]));
										shrink.put("type", "shrink");
										shrink.put("before", subs3[0]+"/"+subs3[1]);
										shrink.put("after", 0);
										shrinkcells.put("shrinkresult",shrink);
										shrinkcellstr.add(shrinkcells);	
									}
									String subs5cellstrs = FindCells.findCells(subs5cellstr);
									String[] subs5cells = subs5cellstrs.split("/");
									for(int n = 0; n < subs5cells.length;n++){
										String subs5cell = subs5cells[n];
										// These expand records list cells of the after term, yet
										// their after field is the first two parts of the before
										// term and their before is 0.
										expand.put("cell", Integer.valueOf(subs5cell));
										expand.put("term",Integer.valueOf(s3[1]));
										expand.put("type", "expand");
										expand.put("before",0);
										expand.put("after", subs3[0]+"/"+subs3[1]);
										expandcells.put("expandresult",expand);
										expandcellstr.add(expandcells);
									}
									// all cells of the term are listed, once
									break;
								}
							}
						}
						// Both lists are written after the part loop even when no part met the
						// test. Such a pair still prints the shared arrays, which may be empty or
						// may hold records from an earlier pair.
						showCells.put("shrinkcells", shrinkcellstr);
						showCells.put("expandcells", expandcellstr);
					}

					//the length of the current expression term before M is 4 characters longer than the one after M
					//case 2
					if(s5[0].length()+4 == s3[0].length()){
						// Reached when the after key is exactly 4 characters shorter. Only shrink
						// records are written, and expandcells becomes the string 'null' for this
						// pair.
						showCells.put("faultType",this.faultType);
						for(int j = 0; j<subs5.length;j++){
							int a = subs3[j].length();
							int b = subs5[j].length();
							// Only parts that got shorter count; parts that grew or kept their
							// length are passed over. Example: '1,2,3/4/1,2,3' against '1/4/1,2,3'
							// is 13 against 9 characters. Part 0 shortened, so j = 0 writes an
							// 'all' shrink, and the unchanged cell part never reaches the cell
							// path.
							if(b<a){
								int m;
								//case 2.1:when one of the first two elements is shorter after M
								if(j < 2){
									// Unlike the equal-length branch, this shrink keeps the new
									// first two parts as its after instead of 0, so the record
									// names the pair the term was narrowed to. When both of the
									// first two parts got shorter, j = 0 and j = 1 each append a
									// record.
									after = subs5[0]+"/"+subs5[1];
									shrink.put("cell","all");
									shrink.put("term",Integer.valueOf(s3[1]));
									shrink.put("type","shrink");
									shrink.put("before",subs3[0]+"/"+subs3[1]);
									shrink.put("after", after);
									shrinkcells.put("shrinkresult", shrink);
									shrinkcellstr.add(shrinkcells);
								}
								//case 2.2:when a cell element is shorter after M
								if(j >= 2){
									// findDiffCells receives the full cell strings of both keys,
									// not just the part that shrank. Each '/'-separated value it
									// returns must parse as an integer.
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr,subs5cellstr);
									String[] subcells = diffcellstrs.split("/");
									for(m = 0; m < subcells.length;m++){
										shrink.put("cell",Integer.valueOf(subcells[m]));
										shrink.put("term",Integer.valueOf(s3[1]));
										shrink.put("type","shrink");
										shrink.put("before",subs3[0]+"/"+subs3[1]);
										shrink.put("after", 0);
										shrinkcells.put("shrinkresult", shrink);
										shrinkcellstr.add(shrinkcells);	
									}	
									// the difference covers every cell part, once
									break;
								}
							}
						}
						// The string 'null', not an empty array, marks that this branch reports no
						// growth.
						showCells.put("shrinkcells", shrinkcellstr);
						showCells.put("expandcells","null");
					}

					//the length of the expression cells before M is 2 characters more than the one after M
					//case 3
					if(s5[0].length()+2 == s3[0].length()){						
						// Reached when the after key is exactly 2 characters shorter. What gets
						// written depends on how many of the first two parts differ: 2 gives
						// value-by-value shrink and expand records, 0 gives cell shrinks from the
						// diff, and 1 writes no record but still puts both shared lists.
						showCells.put("faultType",this.faultType);
						//comparing each element
						int count = 0; //number of differing elements among the first two
						// Parts 0 and 1 are read on both sides, so each key needs at least two
						// parts.
						for(int r = 0; r<2;r++){
							if(!subs3[r].equals(subs5[r])){
								count++;
							}
						}
							if(count==2){ //if both coordinate are changed
								// Each of the first two parts is handled separately, and only when
								// the before part does not contain the after part's text. contains
								// is a plain substring test on the comma-joined text, so a before
								// part '12' contains an after part '1' and is skipped.
								for(int j = 0; j < 2;j++){
									String after0 = "";
									if(!subs3[j].contains(subs5[j]) && j == 0){
										shrink.put("cell", "all");
										expand.put("cell", "all");
										// The after part is split into its comma values. A value
										// equal to the whole before part becomes a shrink, and
										// every other value becomes an expand. Example: before
										// part 0 '2', after part 0 '1,2' and after part 1 'x' give
										// a shrink from '2/<old part 1>' to '2/x' and an expand
										// from '2/x' to '1/x'.
										String[] temp = subs5[j].split(",");
										after0 = "/"+subs5[1];
										for(int m = 0; m < temp.length; m++){
											String after1 = "";
											if(subs3[j].equals(temp[m])){
												// Every record in this branch takes the before
												// term's number as term.
												shrink.put("term", Integer.valueOf(s3[1]));
												shrink.put("type", "shrink");
												shrink.put("before", subs3[0]+"/"+subs3[1]);
												after1 = temp[m]+after0;
												shrink.put("after", after1);
												shrinkcells.put("shrinkresult",shrink);
												shrinkcellstr.add(shrinkcells);
											}
											if(!subs3[j].equals(temp[m])){
												expand.put("term",Integer.valueOf(s3[1]));
												expand.put("type","expand");
												expand.put("before",subs3[0]+after0);
												after = temp[m]+after0;
												expand.put("after", after);
												expandcells.put("expandresult",expand);
												expandcellstr.add(expandcells);
											}
										}
									}
									// For part 1 the prefix is the new part 0. The shrink goes
									// from the old pair to new part 0 with old part 1, and each
									// other value gives an expand from that string to new part 0
									// with the value. Example: after parts '5' and '3,4' with old
									// part 1 '3' give a shrink to '5/3' and an expand from '5/3'
									// to '5/4'.
									if(!subs3[j].contains(subs5[j]) && j == 1){
										shrink.put("cell", "all");
										expand.put("cell", "all");
										String[] temp = subs5[j].split(",");
										String after2 = "";
										for(int m = 0; m < temp.length; m++){
											// after is reset to the prefix for every value, so one
											// expand's value never carries into the next string.
											after = "";
											after = after+subs5[0]+"/";
											shrink.put("term", Integer.valueOf(s3[1]));
											expand.put("term", Integer.valueOf(s3[1]));
											if(subs3[j].equals(temp[m])){
												shrink.put("type", "shrink");
												shrink.put("before", subs3[0]+"/"+subs3[1]);
												after2 = after+subs3[j];
												shrink.put("after", after2);
												shrinkcells.put("shrinkresult",shrink);
												shrinkcellstr.add(shrinkcells);
											}
											if(!subs3[j].equals(temp[m])){
												expand.put("type","expand");
												expand.put("before",after+subs3[1]);
												after = after+temp[m];
												expand.put("after", after);
												expandcells.put("expandresult",expand);
												expandcellstr.add(expandcells);
											}
										}
									}
								}
							}
							//if neither coordinate is changed
							//case 3.1:only the cell elements differ
							if(count==0){
								// Each value from findDiffCells becomes a shrink to 0. No expand
								// is written here, even when a cell part grew.
								String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr,subs5cellstr);
								String[] subcells = diffcellstrs.split("/");
								for(int j = 0; j < subcells.length; j++){
									shrink.put("cell", Integer.valueOf(subcells[j]));
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before", subs3[0]+"/"+subs3[1]);
									shrink.put("after", 0);
									shrinkcells.put("shrinkresult",shrink);
									shrinkcellstr.add(shrinkcells);
								}
							}

							// Written whatever count was, so with count 1 the output holds only
							// what the shared lists already contain.
							showCells.put("shrinkcells", shrinkcellstr);
							showCells.put("expandcells", expandcellstr);


					}
					//when the length of the current expression term before M is shorter than the one after M
					//case 4
					if(s5[0].length() > s3[0].length()){
						// Reached when the after key is longer by any amount. shrinkcells is fixed
						// to 'null' for this pair and only expand records are written.
						showCells.put("faultType",this.faultType);
						showCells.put("shrinkcells","null");
						// an element the term before M lacks counts as empty
						for(int j = 0; j<subs5.length;j++){
							int a = j<subs3.length?subs3[j].length():0;
							int b = subs5[j].length();
							// Only parts that grew count. The first two parts have no break, so
							// both can add an expand, while the first grown cell part ends the
							// loop after one diff.
							if(b>a){
								//case 4.1:when one of the first two elements is longer after M
								if(j < 2){
									// cell is 'all' for a grown part among the first two; a grown
									// cell part below writes numeric cells instead.
									expand.put("cell","all");
									String[] temp = subs5[j].split(",");
									// The non-matching values are joined by ",". For j = 0 the
									// second subscript follows: for subs5 = ["1,2,3", "3"] and
									// subs3[0] = "1" this gives "2,3/3".
									String values = "";
									for(int m =0; m<temp.length; m++){
										if(!subs3[j].equals(temp[m])){
											values = values+(values.equals("")?"":",")+temp[m];
										}
									}
									// Only the grown part is replaced by its unmatched values; the
									// other part of the pair keeps its after text. Example: for j
									// = 1 with after parts '3' and '1,2' and before part 1 '1',
									// the after string is '3/2'.
									if(j==0){after=values+"/"+subs5[1];
									}
									if(j==1){after=subs5[0]+"/"+values;
									}
									// The term number comes from the before term even here, where
									// the after key is the longer one.
									expand.put("term",Integer.valueOf(s3[1]));
									expand.put("type","expand");
									expand.put("before",subs3[0]+"/"+subs3[1]);
									expand.put("after", after);
									expandcells.put("expandresult",expand);
									expandcellstr.add(expandcells);
								}
								//case 4.2:when a cell element is longer after M
								if(j >= 2){
									// The full cell strings of both keys are diffed. Each value
									// becomes an expand from 0 whose after is the before term's
									// first two parts.
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr,subs5cellstr); 
									String[] subcells = diffcellstrs.split("/");
									for(int m = 0; m < subcells.length;m++){
										expand.put("cell",Integer.valueOf(subcells[m]));
										expand.put("term",Integer.valueOf(s3[1]));
										expand.put("type","expand");
										expand.put("before",0);
										expand.put("after", subs3[0]+"/"+subs3[1]);
										expandcells.put("expandresult",expand);
										expandcellstr.add(expandcells);
									}
									// the difference covers every cell element, once
									break;
								}
							}
						}	
						// expandcells holds every expand record appended so far in this call,
						// including those from earlier pairs.
						showCells.put("expandcells",expandcellstr);
					}
				} 
			}
		}


		//case 5:there are fewer expression terms after M than before M
		if(s2.length<s1.length){
			// Only keys are kept from both arrays, so term numbers play no part in matching here.
			ArrayList<String> listB = new ArrayList<String>();
			for(int i = 0; i < s2.length;i++){
				// A term with no '=' keeps its whole text as the key, since split then returns the
				// string alone.
				String[] subs2 = s2[i].split("=");
				listB.add(subs2[0]);
			}
			ArrayList<String> listA = new ArrayList<String>();
			for(int j = 0; j<s1.length;j++){
				String[] subs1 = s1[j].split("=");
				listA.add(subs1[0]);
			}
			// listAtemp keeps the unreduced before keys, so the second pass can strip keys from
			// listB after listA has already been cut down.
			ArrayList<String> listAtemp = new ArrayList<String>(listA);
			int k;
			//to find the different expression terms between expression terms before and after M
			for( k=0;k<listB.size();k++){
				for(int i= 0; i < listA.size();i++){
					if(listA.get(i).equals(listB.get(k))){
						listA.remove(i);
						i--;
					}
				}
			}
			// Second pass, the same rule in reverse against the original before keys, so listB
			// keeps only keys that never occur before. After both passes, listA holds keys found
			// only before and listB keys found only after.
			for( k=0;k<listAtemp.size();k++){
				for(int i= 0; i < listB.size();i++){
					if(listB.get(i).equals(listAtemp.get(k))){
						listB.remove(i);
						i--;
					}
				}
			}

			//store the expression terms before M which are different from the ones after M
			int sizeA = listA.size();
			// s3 and s4 copy the two remainders into arrays in list order; index 0 of each is what
			// case 5.1 compares.
			String[] s3 = new String[sizeA];
			for(int m = 0; m < listA.size();m++){
				s3[m] = listA.get(m);
			}

			int sizeB = listB.size();
			String[] s4 = new String [sizeB];
			for(int n = 0; n < listB.size();n++){
				s4[n] = listB.get(n);
			}

			// listC collects the full before entries, term numbers included, whose key is in s3,
			// ordered first by s3 and then by s1. A key listed twice in s3 matches its entries
			// twice, so snew can hold repeats.
			ArrayList<String> listC = new ArrayList<String>();
			for(int i1= 0; i1 < s3.length;i1++){
				for(int i3 = 0; i3 < s1.length;i3++){
					String[] s11 = s1[i3].split("=");
					if(s11[0].equals(s3[i1])){
						// Whole entries are kept so that their term numbers can be read for the
						// records.
						listC.add(s1[i3]);
					}
				}
			}
			int sizeC = listC.size();
			String[] snew = new String[sizeC];
			int i2;
			for( i2 = 0; i2 < listC.size();i2++){
				snew[i2] = listC.get(i2);
			}
			//if there are some different expression terms both before and after M 
			//case 5.1
			if(s4.length>0){
				// Reached when some keys exist only after. Only s3[0] and s4[0] are compared part
				// by part, so s3 must not be empty, which holds unless every before key also
				// appears after.
				showCells.put("faultType",this.faultType);
				int count = 0; //number of equal elements among the first two
				int count1 = 0; //number of equal cell elements
				// Both sides hold keys here, without term numbers, since the lists were built from
				// the text before '='.
				String[] subs4 = s4[0].split("/");
				String[] subs3 = s3[0].split("/");
				// The loop runs over the parts of s4[0], so s3[0] needs at least as many. count
				// tallies equal parts among the first two, and count1 tallies equal cell parts.
				for(int i3 = 0;i3 < subs4.length;i3++){
					if(i3 < 2 && subs4[i3].equals(subs3[i3])){
						count++;
					}
					if(i3 >=2 && subs4[i3].equals(subs3[i3])){
						count1++;
					}
				}
				int i4,i5,i6;
				//case 5.1.1:if all cell elements are unchanged
				if(count1==subs3.length-2){
					for(i4=0;i4< snew.length;i4++){
						String[] subsnew = snew[i4].split("=");
						shrink.put("cell", "all");
						// term comes from each stripped entry's own number, parsed from its full
						// text.
						shrink.put("term", Integer.valueOf(subsnew[1]));
						shrink.put("type","shrink");
						if(i4 == 0){
							shrink.put("before", subs3[0]+"/"+subs3[1]);
							shrink.put("after", 0);
						}
						if(i4 == 1){
							shrink.put("before", subsnew[0].split("/")[0]+"/"+subsnew[0].split("/")[1]);
							shrink.put("after", subs4[0]+"/"+subs4[1]);

						}
						shrinkcells.put("shrinkresult", shrink);
						shrinkcellstr.add(shrinkcells);
						showCells.put("shrinkcells", shrinkcellstr);
					}
				}
				//if the first two elements are unchanged
				if(count==2){
					for(i4=0;i4< snew.length;i4++){
						String[] subsnew = snew[i4].split("=");
						String[] subsnew1 = subsnew[0].split("/");						
						String subsnewcellstr = "";
						String subs4cellstr = "";
						// The entry's cell parts and the same positions of s4[0] are joined in
						// step, so s4[0] needs at least as many parts as the entry.
						for(i5 = 2; i5 < subsnew1.length; i5++){
							subsnewcellstr = subsnewcellstr+subsnew1[i5];
							subs4cellstr = subs4cellstr+subs4[i5];
							if(i5<subsnew1.length-1){
								subsnewcellstr = subsnewcellstr+"/";
								subs4cellstr = subs4cellstr+"/";
							}
						}
						//searching building blocks
						String cellstrs = FindCells.findCells(subsnewcellstr);
						String[] subcells = cellstrs.split("/");

						//case 5.1.2:the cells of the first removed term
						if(i4 == 0){
							// The first stripped entry lists every cell findCells returns for it,
							// each as a shrink to 0 from s3[0]'s pair.
							for(i6 = 0; i6 < subcells.length;i6++){
								shrink.put("cell", Integer.valueOf(subcells[i6]));
								shrink.put("term",Integer.valueOf(subsnew[1]));
								shrink.put("type","shrink");
								shrink.put("before", subs3[0]+"/"+subs3[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);	
								showCells.put("shrinkcells", shrinkcellstr);
							}								

						}

						//case 5.1.3:the cells of the second removed term that differ from the term after M
						String diffcellstrs = FindDiffCells.findDiffCells(subsnewcellstr,subs4cellstr);
						String[] diffcells = diffcellstrs.split("/");
						// Only the second stripped entry writes these diff records, with its own
						// first two parts as before. Entries from the third on add nothing in this
						// block.
						if(i4 == 1){
							for(i6 = 0; i6 < diffcells.length;i6++){
								shrink.put("cell",Integer.valueOf(diffcells[i6]));
								shrink.put("term",Integer.valueOf(subsnew[1]));
								shrink.put("type","shrink");
								shrink.put("before",subsnew1[0]+"/"+subsnew1[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);	
								showCells.put("shrinkcells", shrinkcellstr);
							}								

						}
					}

				}
				// expandcells is 'null' here. If neither block above ran, shrinkcells is never put
				// and is absent from the printed object.
				showCells.put("expandcells","null");
			}
			//case 5.2: if every expression term after M matches one before M
			if(s4.length==0){

				// Reached when every key after also occurs before, so each stripped entry is
				// reported as a shrink to 0.
				showCells.put("faultType",this.faultType);
				for(i2 = 0; i2 < snew.length;i2++){
					String[] subsnew = snew[i2].split("=");
					String[] subsnew1 = subsnew[0].split("/");
					String subsnewcellstr = "";
					int i3;
					for(i3 = 2; i3 < subsnew1.length; i3++){
						subsnewcellstr = subsnewcellstr+subsnew1[i3];
						if(i3<subsnew1.length-1){
							subsnewcellstr = subsnewcellstr+"/";
						}
					}
					// findCells runs on the cells of every stripped entry, joined with '/' by the
					// loop just above.
					String cellstrs = FindCells.findCells(subsnewcellstr);
					//case 5.2.1:when both first elements are "1,2,3,4", each cell is listed
					//case 5.2.2:otherwise the whole term is marked as "all"
					if(subsnew1[0].equals("1,2,3,4") && subsnew1[1].equals("1,2,3,4")){
						String[] subcells = cellstrs.split("/");
						for(int i4= 0; i4 < subcells.length;i4++){
							shrink.put("cell", Integer.valueOf(subcells[i4]));
							shrink.put("term",Integer.valueOf(subsnew[1]));
							shrink.put("type","shrink");
							shrink.put("before",subsnew1[0]+"/"+subsnew1[1]);
							shrink.put("after", 0);
							shrinkcells.put("shrinkresult", shrink);
							shrinkcellstr.add(shrinkcells);
						}

					}else{
						shrink.put("cell", "all");
						shrink.put("term", Integer.valueOf(subsnew[1]));
						shrink.put("type","shrink");
						shrink.put("before",subsnew1[0]+"/"+subsnew1[1]);
						shrink.put("after", 0);
						shrinkcells.put("shrinkresult", shrink);
						shrinkcellstr.add(shrinkcells);
					}
				}
				// Put once after the loop, holding one record per entry or per cell. With no
				// stripped entries it is an empty array.
				showCells.put("shrinkcells",shrinkcellstr);
				showCells.put("expandcells","null");
			}
		}
		//case 6:there are more expression terms after M than before M
		if(s2.length>s1.length){
			// These lists keep whole entries, but the passes below compare only the key before
			// '='. An entry whose key appears on the other side is removed whatever its term
			// number.
			ArrayList<String> listB = new ArrayList<String>();
			for(int i = 0; i < s2.length;i++){
				listB.add(s2[i]);
			}
			ArrayList<String> listA = new ArrayList<String>();
			for(int j = 0; j<s1.length;j++){
				listA.add(s1[j]);
			}
			ArrayList<String> listAtemp = new ArrayList<String>(listA);
			int k;
			//to find the different expression terms between expression terms before and after M
			for( k=0;k<listB.size();k++){
				String[] s4 = listB.get(k).split("=");
				for(int m = 0; m < listA.size();m++){
					String[] s3 = listA.get(m).split("=");
					if(s3[0].equals(s4[0])){
						listA.remove(m);
						m--;
					}
				}
			}
			for( k=0;k<listAtemp.size();k++){
				String[] s3 = listAtemp.get(k).split("=");
				for(int m = 0; m < listB.size();m++){
					String[] s4 = listB.get(m).split("=");
					if(s3[0].equals(s4[0])){
						listB.remove(m);
						m--;
					}
				}
			}
			// error holds the index of the last differing part in case 6.1 and a count of small
			// term numbers in case 6.2. The two cases exclude each other, so the two uses never
			// mix.
			int error = 0;
			//case 6.1:exactly one more expression term after M
			if(s2.length-s1.length == 1){
				int typeM = 0; //1-CORF,0-TNF
				// Each unmatched before entry is compared with listB's first entry only, part by
				// part up to the shorter key. A differing part sets typeM to 1 when any comma
				// value occurs on both sides, and sets error to that part's index. Example:
				// '1,2/3' against '2/3' shares value 2 at index 0, giving typeM 1 and error 0.
				for(int m = 0; m < listA.size();m++){
					String[] s3 = listA.get(m).split("=");  
					String[] subs3 = s3[0].split("/"); //the different element before M
					int n = 0;
					// With listB empty nothing is compared, and typeM and error both stay 0.
					if(n<listB.size()){
						String[] s5 = listB.get(n).split("=");
						String[] subs5 = s5[0].split("/"); //the relative different element after M
						for(int i1 = 0; i1 < subs3.length&&i1 < subs5.length;i1++){
							if(!subs3[i1].equals(subs5[i1])){
								// Comma values are compared as whole strings, so '1' and '01' do
								// not count as shared.
								String[] column1 = subs3[i1].split(",");
								String[] column2 = subs5[i1].split(",");
								for(int r = 0; r < column1.length; r++){
									for(int t = 0; t < column2.length;t++){
										if(column1[r].equals(column2[t])){
											typeM = 1; //the differing elements share a value
										}
									}
								}
								// error is overwritten for every differing part of every entry, so
								// keys that differ at indexes 0 and 3 leave it at 3.
								error = i1;

							}
							}
					}
				}
				// Cell parts of every unmatched before entry are concatenated, each entry closed
				// by ';', so piece i of a split on ';' is the cells of listA entry i.
				String subsAcellstr = "";
				String subsBcellstr = "";
				String[] cellsA = {};
				for(int n = 0; n < listA.size();n++){
					String[] sA = listA.get(n).split("=");
					String[] subsA = sA[0].split("/");
					for(int i1 = 2; i1 < subsA.length; i1++){
						subsAcellstr = subsAcellstr+subsA[i1];
						if(i1<subsA.length-1){
							subsAcellstr = subsAcellstr+"/";
						}
					}						
					// ";" ends each term's cells
					subsAcellstr = subsAcellstr+";";
				}
				// faultT always ends as 'CORF' or 'TNF', because typeM is only ever 0 or 1, so
				// exactly one layout below applies.
				String faultT = "";
				String after = "";
				//case 6.1.1: if the different elements are related, then CORF
				if(typeM ==1){ 
					// faultT only picks which record layout follows. The printed faultType is
					// this.faultType in both cases.
					faultT = "CORF";
					showCells.put("faultType",this.faultType);
				}
				//case 6.1.2: if the different elements are not related,then TNF
				if(typeM ==0){
					faultT = "TNF";
					showCells.put("faultType",this.faultType);
				}
				//case 6.1.3: if the different element before M is a coordinate
				if(error < 2){
					// error below 2 means the last differing part was one of the first two, so the
					// records here are whole-pair ones with cell 'all'. For TNF, each unmatched
					// before entry also shrinks to 0.
					if(faultT.equals("TNF")){
						shrink.put("cell","all");
						expand.put("cell","all");
						// One shrink per unmatched before entry, each with its own term number.
						// The cell key stays 'all' from just above.
						for(int i1 = 0; i1 < listA.size(); i1++){
							String[] s3 = listA.get(i1).split("=");
							String[] subs3 = s3[0].split("/");
							shrink.put("term",Integer.valueOf(s3[1]));
							shrink.put("type","shrink");
							shrink.put("before",subs3[0]+"/"+subs3[1]);
							shrink.put("after", 0);
							shrinkcells.put("shrinkresult",shrink);
							shrinkcellstr.add(shrinkcells);
							showCells.put("shrinkcells",shrinkcellstr);
						}
					}
					// Each unmatched after entry becomes one expand. The first keeps its own term
					// number, the second is numbered s1.length + 1, and any later one keeps the
					// term left on the shared expand object. Example: with 3 terms before, the
					// second after entry is numbered 4.
					for(int n = 0; n < listB.size();n++){
						String[] s5 = listB.get(n).split("=");
						String[] subs5 = s5[0].split("/");
						if(n == 0){
							expand.put("term",Integer.valueOf(s5[1]));
						}
						if(n == 1){
							expand.put("term", s1.length+1);
						}
						expand.put("type","expand");
						if(faultT.equals("TNF")){
							expand.put("before",0);
							expand.put("after",subs5[0]+"/"+subs5[1]);

						}
						// For CORF there are no shrinks and shrinkcells becomes 'null'. The first
						// expand goes from listA's first pair to the new pair, which needs listA
						// to be non-empty, and the second expand starts from 0.
						if(faultT.equals("CORF")){
							expand.put("cell","all");
							showCells.put("shrinkcells", "null");
							if(n==0){
								String[] s3 = listA.get(n).split("=");
								String[] subs3 = s3[0].split("/");
								expand.put("before",subs3[0]+"/"+subs3[1]);
								expand.put("after", subs5[0]+"/"+subs5[1]);
							}
							if(n==1){
								expand.put("before",0);
								expand.put("after",subs5[0]+"/"+subs5[1]);
							}													
						}
						expandcells.put("expandresult",expand);
						expandcellstr.add(expandcells);
						showCells.put("expandcells",expandcellstr);
					}
				}
				//the different element before M is related to cells
				if(error >= 2){
					// error of 2 or more means the last difference lay in a cell part, so records
					// are listed per cell.
					if(faultT.equals("TNF")){
						// each unmatched term before M reports its own cells, a term with no cell
						// elements none
						for(int i2 = 0; i2 < listA.size();i2++){
							String[] s3 = listA.get(i2).split("=");
							String[] subs3 = s3[0].split("/");
							//find building blocks in the test case before M
							cellsA = subs3.length>2?FindCells.findCells(subsAcellstr.split(";",-1)[i2]).split("/"):new String[0];
							for(int i1 =0; i1<cellsA.length;i1++){
								shrink.put("cell",Integer.valueOf(cellsA[i1]));
								shrink.put("term",Integer.valueOf(s3[1]));
								shrink.put("type","shrink");
								shrink.put("before",subs3[0]+"/"+subs3[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);
								showCells.put("shrinkcells",shrinkcellstr);
							}
						}
					}
					if(faultT.equals("CORF")){
						showCells.put("shrinkcells", "null");
					}
					// Each unmatched after entry runs findCells on its own cell parts and collects
					// its expands in a fresh JSONArray. Under this branch expandresult therefore
					// holds an array of records, not the single object it holds elsewhere.
					for(int n = 0; n < listB.size();n++){
						String[] sB = listB.get(n).split("=");
						String[] subsB = sB[0].split("/");
						// subsBcellstr is cleared for each after entry, so each call to findCells
						// sees only that entry's cells. The before side uses the ';'-separated
						// string built earlier instead.
						subsBcellstr = "";
						for(int i1 = 2; i1 < subsB.length; i1++){
							subsBcellstr = subsBcellstr+subsB[i1];
							if(i1<subsB.length-1){
								subsBcellstr = subsBcellstr+"/";
							}
						}
						String cellBstrs = FindCells.findCells(subsBcellstr);
						String[] cellsB = cellBstrs.split("/");
						JSONArray JsonArray = new JSONArray();
						for(int i2 =0; i2<cellsB.length;i2++){
							// Cell numbers are parsed as integers. The term follows the same rule
							// as in the whole-pair layout: the first entry keeps its own number,
							// and the second gets s1.length + 1.
							expand.put("cell",Integer.valueOf(cellsB[i2]));
							if(n == 0){
								expand.put("term",Integer.valueOf(sB[1]));
							}
							if(n == 1){
								expand.put("term", s1.length+1);
							}
							expand.put("type","expand");
							expand.put("before",0);
							expand.put("after",subsB[0]+"/"+subsB[1]);
							JsonArray.add(expand);
							expandcells.put("expandresult",JsonArray);
						}
						// The wrapper is appended once per after entry, after all of that entry's
						// cells are in its array. Because expandcells is shared, its expandresult
						// key is replaced for the next entry.
						expandcellstr.add(expandcells);
						showCells.put("expandcells",expandcellstr);
					}
				}
			}
			//case 6.2:more than one additional expression term after M
			if(s2.length-s1.length > 1){ 
				// Case 6.2 builds, for each side, the cell strings of every unmatched entry closed
				// by ';'. error counts the unmatched before entries whose term number is below 3.
				String subcellstr1 = "";
				String subcellstr2 = "";
				String[] s3 = {};
				String[] s5 = {};
				String[] subs3 = {};
				String[] subs5 = {};
				String term = "";
				for(int m = 0; m < s1.length; m++){
					String[] sA = s1[m].split("=");
				}
				//count the different terms before M whose term value is below 3
				for(int m = 0; m < listA.size(); m++){
					// The threshold 3 is compared with the number after '=', so that text must
					// parse as an integer for every unmatched before entry.
					s3 = listA.get(m).split("=");
					if(Integer.valueOf(s3[1])<3){
						error++;
					}
					subs3 = s3[0].split("/");
					for(int n = 2;n < subs3.length;n++){
						subcellstr1 = subcellstr1+subs3[n];
						if(n<subs3.length-1){
							subcellstr1 = subcellstr1+"/";
						}
					}
					// ";" ends each term's cells
					subcellstr1 = subcellstr1+";";
				}
				// The after side is built the same way, one ';'-closed piece per listB entry, so
				// piece m lines up with listB entry m.
				for(int m = 0; m < listB.size(); m++){
					s5 = listB.get(m).split("=");
					subs5 = s5[0].split("/");
					for(int n = 2;n < subs5.length;n++){
						subcellstr2 = subcellstr2+subs5[n];
						if(n<subs5.length-1){
							subcellstr2 = subcellstr2+"/";
						}
					}
					subcellstr2 = subcellstr2+";";
				}
				// Records are written only when error is exactly 2, as whole-entry 'all' records,
				// or exactly 0, as per-cell records. Any other count prints faultType alone with
				// both list keys absent.
				showCells.put("faultType",this.faultType);
				//case 6.2.1:if two of the different terms before M have a term value below 3
				for(int m =0; m< listA.size(); m++){
					s3 = listA.get(m).split("=");
					subs3 = s3[0].split("/");
					if(error == 2){
						// With two small term numbers, every unmatched before entry is reported
						// whole as a shrink to 0.
						shrink.put("cell", "all");
						shrink.put("term", Integer.valueOf(s3[1]));
						shrink.put("type", "shrink");
						shrink.put("before",subs3[0]+"/"+subs3[1]);
						shrink.put("after",0);
						shrinkcells.put("shrinkresult", shrink);
						shrinkcellstr.add(shrinkcells);
						showCells.put("shrinkcells", shrinkcellstr);
					}
					//case 6.2.2:if none of the different terms before M has a term value below 3
					if(error == 0){
						// split(';', -1) keeps trailing empty pieces, so piece m always lines up
						// with listA entry m. The cell value is put as the string findCells
						// returned, not parsed to an Integer as in the other branches.
						String cellAstrs = FindCells.findCells(subcellstr1.split(";",-1)[m]);
						String[] cellsA = cellAstrs.split("/");
						for(int n =0; n < cellsA.length; n++){
							shrink.put("cell", cellsA[n]);
							shrink.put("term",Integer.valueOf(s3[1]));
							shrink.put("type","shrink");
							shrink.put("before",subs3[0]+"/"+subs3[1]);
							shrink.put("after",0);
							shrinkcells.put("shrinkresult",shrink);
							shrinkcellstr.add(shrinkcells);
							showCells.put("shrinkcells",shrinkcellstr);
						}
					}
				}
				for(int m =0; m<listB.size(); m++){
					s5 = listB.get(m).split("=");
					subs5= s5[0].split("/");
					// The after side follows the same error count as the before side. Entries keep
					// their own term numbers here, unlike case 6.1, where the second one is
					// renumbered.
					if(error == 2){
						expand.put("cell","all");
						expand.put("term", Integer.valueOf(s5[1]));
						expand.put("type", "expand");
						expand.put("before",0);
						expand.put("after",subs5[0]+"/"+subs5[1]);
						expandcells.put("expandresult",expand); 
						expandcellstr.add(expandcells);
						showCells.put("expandcells", expandcellstr);
					}
					if(error == 0){
						String cellBstrs = FindCells.findCells(subcellstr2.split(";",-1)[m]);
						String[] cellsB = cellBstrs.split("/");
						for(int n =0; n < cellsB.length; n++){
							// As on the before side, cell is stored as the string from findCells,
							// not as a parsed number.
							expand.put("cell",cellsB[n]);
							expand.put("term",Integer.valueOf(s5[1]));
							expand.put("type","expand");
							expand.put("before",0);
							expand.put("after",subs5[0]+"/"+subs5[1]);
							expandcells.put("expandresult",expand); 
							expandcellstr.add(expandcells);
							showCells.put("expandcells", expandcellstr);
						}
					}	
				}	
			}			
		}
		// Whichever branches ran, one array holding the single object is printed to standard
		// output; nothing is returned to the caller.
		JSONArray JsonArray1 = new JSONArray();
		JsonArray1.add(showCells);
		System.out.println(JsonArray1);

	}


    /**
     * Removes entries that appear, as whole strings, on both sides, then branches on how many
     * remain before (s3) and after (s4): (2,2), (2,1), (1,1), (2,3), (3,4), (3,2) or (3,1), (2,4)
     * or (3,3) or (3,6) or (3,8), and (2,0). These size pairs do not overlap, so at most one
     * branch fills showCells. Any other pair prints an array holding an empty object. Inside a
     * branch, the remaining entries are paired by index.
     */
    public void DCompare(String[] s1, String[] s2, boolean findmutant){
        // shrinknum and expandnum count the parts that got shorter or longer in the current pair
        // and are reset for each pair. shrinkTnum and expandTnum keep running totals for the whole
        // call and feed the type tables.
        int shrinknum=0;
        int expandnum=0;
        int shrinkTnum=0;
        int expandTnum=0;
        // faultType0 is the type that gets printed. It stays empty unless a table or the faultType
        // field sets it.
        String faultType0="";

        JSONObject showCells=new JSONObject();

        JSONObject shrink=new JSONObject();
        JSONObject expand=new JSONObject();
        JSONObject shrinkcells=new JSONObject();
        JSONObject expandcells=new JSONObject();
        JSONArray expandcellstr=new JSONArray();
        JSONArray shrinkcellstr=new JSONArray();
        List<String> listB =new ArrayList();
        // Each element of s2 and s1 must be non-null; a null element throws
        // NullPointerException further on.
        for(int i=0;i<s2.length;i++){
            listB.add(s2[i]);
        }

        List<String> listA =new ArrayList();
        for(int j=0;j<s1.length;j++){
            listA.add(s1[j]);
        }
        ArrayList<String> listAtemp = new ArrayList<String>(listA);


        // Entries are compared whole, term number included, so 'k=1' before and 'k=2' after both
        // stay as differences, unlike the two-array method, which matches on keys.
        for (int k = 0; k < listB.size(); k++) {
            for (int i1 = 0; i1 < listA.size(); i1++) {
                if (listA.get(i1).equals(listB.get(k))) {
                    listA.remove(i1);
                    i1--;
                }
            }
        }
//        删除后的listA


        for (int k = 0; k < listAtemp.size(); k++) {
            // Second pass against the unreduced before list; every duplicate of a matched entry is
            // removed from listB.
            for (int i1 = 0; i1 < listB.size(); i1++) {
                if (listB.get(i1).equals(listAtemp.get(k))) {
                    listB.remove(i1);
                    i1--;
                }
            }
        }
//        删除后的listB

        int sizeA=listA.size();
        // s3 keeps the before-only entries and s4 the after-only ones, in their original order,
        // which decides the index pairing below.
        String s3[] = new String[sizeA];
        for(int m=0;m<listA.size();m++){
            s3[m]=listA.get(m);
        }

        int sizeB=listB.size();
        String s4[] = new String[sizeB];
        for(int n=0;n<listB.size();n++){
            s4[n]=listB.get(n);
        }


        // Two changed entries on each side: entry n before is paired with entry n after.
        if(s3.length==2&&s4.length==2) {

            for (int n = 0; n < s3.length; n++) {
                // Every part index of the before key is also read on the after key, so the after
                // key needs at least as many parts.
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s4[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                shrinknum = 0;
                expandnum = 0;
                // cellAll counts cell parts equal to the literal '1,2,3,4'. When every cell part
                // matches it, cell becomes 'all' and one record stands for the entry. With no cell
                // parts, cell becomes '0' and is written as the number 0. Otherwise each value
                // from findCells gets its own record.
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                for (int i1 = 2; i1 < subs3.length; i1++) {
                    subcellstr += subs3[i1];
                    if (i1 < subs3.length - 1) {
                        subcellstr +="/";
                    }
                }

                String[] coloumn = subcellstr.split("/");
                for (int i2 = 0; i2 < coloumn.length; i2++) {
                    if (coloumn[i2].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }
                if (subcellstr.equals("")) {
                    cell = "0";
                }

                // Only pairs with matching term numbers write records or add to the totals; a pair
                // with different numbers contributes nothing.
                if (str1[1].equals(str2[1])) {
                    // Parts are compared by string length only, so a part whose values changed but
                    // kept its length counts as neither. Example: '1,2/3/4' to '1/3/4' gives
                    // shrinknum 1 and expandnum 0.
                    for (int i3 = 0; i3 < subs3.length; i3++) {
                        if (subs4[i3].length() < subs3[i3].length()) {
                            shrinknum++;
                            shrinkTnum++;
                        }
                        if (subs4[i3].length() > subs3[i3].length()) {
                            expandnum++;
                            expandTnum++;
                        }
                    }
                    // A qexp equal to "a+c+ef" forces this block whatever the counts are. The
                    // blocks after it are separate ifs, not else-ifs. With that qexp, an entry
                    // with one shrink and one expand therefore goes through both this block and
                    // the 1/1 block below, and writes records from each.
                    if ((shrinknum == 1 && expandnum == 0)||"a+c+ef".equals(qexp)) {
                        // Each of the first two parts that is shorter or the same length after
                        // writes shrink records, with the whole old pair as before and the whole
                        // new pair as after; a longer part writes none. Example: '1,2/3' to '1/3'
                        // writes one record for part 0 and, because part 1 kept its length,
                        // another with the same before and after for part 1.
                        for (int i3 = 0; i3 < subs3.length; i3++) {
                            if (i3 < 2) {
                                before = subs3[0] + "/" + subs3[1];
                                after = subs4[0] + "/" + subs4[1];
                                if (subs4[i3].length() < subs3[i3].length()) {
                                    type = "shrink";
                                    if (cell.equals("all") || cell.equals("0")) {
                                        if (cell.equals("all")) {
                                            shrink.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            shrink.put("cell", Integer.valueOf(cell));
                                        }
                                        // term is the before entry's number, which equals the
                                        // after entry's number here because the pair passed the
                                        // number test.
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                    }
                                    // In per-cell mode the same record is repeated once per
                                    // findCells value, each with that value as its cell.
                                    if (!cell.equals("all") && !cell.equals("0")) {
                                        for (int i4 = 0; i4 < cells.length; i4++) {
                                            cell = cells[i4];
                                            shrink.put("cell", Integer.valueOf(cell));
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                        }
                                    }
                                }
                                if (subs4[i3].length() == subs3[i3].length()) {
                                    type = "shrink";
                                    if (cell.equals("all") || cell.equals("0")) {
                                        if (cell.equals("all")) {
                                            shrink.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            shrink.put("cell", Integer.valueOf(cell));
                                        }
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                    }
                                    if (!cell.equals("all") && !cell.equals("0")) {
                                        for (int i4 = 0; i4 < cells.length; i4++) {
                                            cell = cells[i4];
                                            shrink.put("cell", Integer.valueOf(cell));
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                        }
                                    }
                                }
                            }
                            // Each cell part rebuilds both full cell strings and diffs them, but
                            // only a cell part that got shorter writes the diff values as shrinks
                            // to 0.
                            if (i3 >= 2) {
                                String subs3cellstr = "";
                                String subs4cellstr = "";
                                for (int i4 = 2; i4 < subs3.length; i4++) {
                                    subs3cellstr += subs3[i4];
                                    subs4cellstr += subs4[i4];
                                    if (i4 < subs3.length - 1) {
                                        subs3cellstr += "/";
                                        subs4cellstr += "/";
                                    }
                                }
                                // findDiffCells gets the full old and new cell strings, so a
                                // single call covers all cell parts at once.
                                String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                String diffcells[] = diffcellstrs.split("/");
                                if (subs4[i3].length() < subs3[i3].length()) {
                                    for (int i5 = 0; i5 < diffcells.length; i5++) {
                                        cell = diffcells[i5];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);

                                    }
                                }
                            }
                        }
                    }
                    // One part shorter and one longer. A shorter part among the first two writes a
                    // two-step path: a shrink to a half-updated pair, then, if the other part of
                    // the pair grew, an expand from that pair to the full new pair. Example:
                    // '1,2/3' to '1/3,4' gives a shrink from '1,2/3' to '1/3' and an expand from
                    // '1/3' to '1/3,4'.
                    if (shrinknum == 1 && expandnum == 1) {
                        // Declared once per pair, so the cell strings built for a shorter cell
                        // part are still there when the expand diff reads them.
                        String subs3cellstr = "";
                        String subs4cellstr = "";
                        String subs3cellstr1 = "";
                        String subs4cellstr2 = "";
                        for (int i4 = 0; i4 < subs3.length; i4++) {
                            if (i4 < 2) {
                                if (subs4[i4].length() < subs3[i4].length()) {
                                    if (cell.equals("all") || cell.equals("0")) {
                                        if (i4 == 0) {
                                            before = subs3[0] + "/" + subs3[1];
                                            // The half-updated pair takes new part 0 and keeps old
                                            // part 1. It becomes the expand's before if part 1
                                            // grew.
                                            after = subs4[0] + "/" + subs3[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            // Only one part can be longer in this block, so this
                                            // expand is written exactly when that part is part 1.
                                            if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                        if (i4==1){
                                            before = subs3[0] + "/" + subs3[1];
                                            // For a shorter part 1, the half-updated pair keeps
                                            // old part 0 and takes new part 1. Example: '1/2,3' to
                                            // '1,4/2' gives a shrink from '1/2,3' to '1/2' and an
                                            // expand from '1/2' to '1,4/2'.
                                            after = subs3[0] + "/" + subs4[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                    // With listed cells, the same shrink and optional expand are
                                    // written once for each cell, each record carrying that cell
                                    // number.
                                    if (!cell.equals("all") && !cell.equals("0")){
                                        for (int i5=0;i5<cells.length;i5++){
                                            cell=cells[i5];
                                            if(i4==0){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs4[0] + "/" + subs3[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                            if(i4==1){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs3[0] + "/" + subs4[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A shorter cell part makes a copy of the old cell string with only
                            // that part replaced by its new text. The diff of the old string
                            // against the copy gives the shrunk cells. Example: old cells '1,2/3'
                            // whose first cell part becomes '1' give the copy '1/3'.
                            if (i4 >= 2) {
                                if ( subs4[i4].length() < subs3[i4].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr += subs3[i5];
                                        if (i5 == i4) {
                                            subs4cellstr += subs4[i5];
                                        } else {
                                            subs4cellstr += subs3[i5];
                                        }
                                        if (i5 < subs3.length - 1) {
                                            subs3cellstr += "/";
                                            subs4cellstr += "/";
                                        }
                                    }
                                    String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                    String diffcells[] = diffcellstrs.split("/");
                                    for (int i6 = 0; i6 < diffcells.length; i6++) {
                                        cell = diffcells[i6];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                    }
                                    // Then each longer part, in any position, diffs the
                                    // half-updated copy against the full new cell string. Those
                                    // values become expands from 0 whose after is the old first
                                    // two parts.
                                    for (int r = 0; r < subs3.length; r++) {
                                        if (subs4[r].length() > subs3[r].length()) {
                                            for (int i7 = 2; i7 < subs3.length; i7++) {
                                                // The half-updated copy is the starting point of
                                                // this diff, and subs4cellstr2 collects the full new
                                                // cell string it is diffed against.
                                                subs3cellstr1 = subs4cellstr;
                                                subs4cellstr2 += subs4[i7];
                                                if (i7 < subs3.length - 1) {
                                                    subs4cellstr2 += "/";
                                                }
                                            }
                                            String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                            String diffcells1[] = diffcellstrs1.split("/");
                                            for (int i8 = 0; i8 < diffcells1.length; i8++) {
                                                cell = diffcells1[i8];
                                                expand.put("cell", Integer.valueOf(cell));
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", "expand");
                                                expand.put("before", 0);
                                                expand.put("after", subs3[0] + "/" + subs3[1]);
                                                expandcells.put("expandresult", expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Neither count moved, so every part kept its length. Each of the first two
                    // parts writes a shrink to a half-updated pair: new part 0 with old part 1,
                    // then old part 0 with new part 1. The expand tests and the cell block need a
                    // length change, so they add nothing. Example: '1/2' to '3/4' gives '1/2' to
                    // '3/2' and '1/2' to '1/4'.
                    if (shrinknum == 0 && expandnum == 0) {
                        String subs3cellstr = "";
                        String subs4cellstr = "";
                        String subs3cellstr1 = "";
                        String subs4cellstr2 = "";
                        for (int i4 = 0; i4 < subs3.length; i4++) {
                            if (i4 < 2) {
                                if (subs4[i4].length() == subs3[i4].length()) {
                                    if (cell.equals("all") || cell.equals("0")) {
                                        if (i4 == 0) {
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs4[0] + "/" + subs3[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                        if (i4==1){
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs3[0] + "/" + subs4[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                    if (!cell.equals("all") && !cell.equals("0")){
                                        for (int i5=0;i5<cells.length;i5++){
                                            cell=cells[i5];
                                            if(i4==0){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs4[0] + "/" + subs3[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                            if(i4==1){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs3[0] + "/" + subs4[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (i4 >= 2) {
                                if ( subs4[i4].length() < subs3[i4].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr += subs3[i5];
                                        if (i5 == i4) {
                                            subs4cellstr += subs4[i5];
                                        } else {
                                            subs4cellstr += subs3[i5];
                                        }
                                        if (i5 < subs3.length - 1) {
                                            subs3cellstr += "/";
                                            subs4cellstr += "/";
                                        }
                                    }
                                    String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                    String diffcells[] = diffcellstrs.split("/");

                                    for (int i6 = 0; i6 < diffcells.length; i6++) {
                                        cell = diffcells[i6];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);

                                    }

                                    for (int r = 0; r < subs3.length; r++) {
                                        if (subs4[r].length() > subs3[r].length()) {
                                            for (int i7 = 2; i7 < subs3.length; i7++) {
                                                subs3cellstr1 = subs4cellstr;
                                                subs4cellstr2 += subs4[i7];
                                                if (i7 < subs3.length - 1) {
                                                    subs4cellstr2 += "/";
                                                }
                                            }
                                            String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                            String diffcells1[] = diffcellstrs1.split("/");
                                            for (int i8 = 0; i8 < diffcells1.length; i8++) {
                                                cell = diffcells1[i8];

                                                expand.put("cell", Integer.valueOf(cell));
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", "expand");
                                                expand.put("before", 0);
                                                expand.put("after", subs3[0] + "/" + subs3[1]);
                                                expandcells.put("expandresult", expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // One part grew and none shrank. The first two parts write shrinks only when
                    // they kept their length, so whichever of them grew, the other one's shrink is
                    // followed by an expand to the full new pair. A grown cell part writes
                    // nothing, since the cell block needs a shorter part. Example: '1/2' to
                    // '1/2,3' gives a shrink from '1/2' to '1/2' and an expand from '1/2' to
                    // '1/2,3'.
                    if (shrinknum==0&&expandnum==1){
                        String subs3cellstr = "";
                        String subs4cellstr = "";
                        String subs3cellstr1 = "";
                        String subs4cellstr2 = "";
                        for (int i4 = 0; i4 < subs3.length; i4++) {
                            if (i4 < 2) {
                                if (subs4[i4].length() == subs3[i4].length()) {
                                    if (cell.equals("all") || cell.equals("0")) {
                                        if (i4 == 0) {
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs4[0] + "/" + subs3[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                        if (i4==1){
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs3[0] + "/" + subs4[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                    if (!cell.equals("all") && !cell.equals("0")){
                                        for (int i5=0;i5<cells.length;i5++){
                                            cell=cells[i5];
                                            if(i4==0){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs4[0] + "/" + subs3[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                            if(i4==1){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs3[0] + "/" + subs4[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (i4 >= 2) {
                                if ( subs4[i4].length() < subs3[i4].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr += subs3[i5];
                                        if (i5 == i4) {
                                            subs4cellstr += subs4[i5];
                                        } else {
                                            subs4cellstr += subs3[i5];
                                        }
                                        if (i5 < subs3.length - 1) {
                                            subs3cellstr += "/";
                                            subs4cellstr += "/";
                                        }
                                    }
                                    String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                    String diffcells[] = diffcellstrs.split("/");

                                    for (int i6 = 0; i6 < diffcells.length; i6++) {
                                        cell = diffcells[i6];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);

                                    }

                                    for (int r = 0; r < subs3.length; r++) {
                                        if (subs4[r].length() > subs3[r].length()) {
                                            for (int i7 = 2; i7 < subs3.length; i7++) {
                                                subs3cellstr1 = subs4cellstr;
                                                subs4cellstr2 += subs4[i7];
                                                if (i7 < subs3.length - 1) {
                                                    subs4cellstr2 += "/";
                                                }
                                            }
                                            String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                            String diffcells1[] = diffcellstrs1.split("/");

                                            for (int i8 = 0; i8 < diffcells1.length; i8++) {
                                                cell = diffcells1[i8];
                                                expand.put("cell", Integer.valueOf(cell));
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", "expand");
                                                expand.put("before", 0);
                                                expand.put("after", subs3[0] + "/" + subs3[1]);
                                                expandcells.put("expandresult", expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // When faultType is empty, the type is taken from the totals
            // over both entries. Example: each entry has one shorter part and nothing longer,
            // giving shrinkTnum 2 and expandTnum 0, which maps to "LIFx2LIF". A total pair missing
            // from this table, such as 3 and 0, leaves faultType0 as its initial empty string.
            if("".equals(faultType)) {
                if (shrinkTnum == 2 && expandTnum==0) {
                    faultType0 = "LIFx2LIF";
                }
                if (shrinkTnum == 2 && expandTnum==1) {
                    faultType0 ="LIFx2LRF";
                }
                if (shrinkTnum == 2 && expandTnum==2) {
                    faultType0 ="LRFx2LRF";
                }
                if (shrinkTnum == 1 && expandTnum==1) {
                    faultType0 ="LIFx1LOF";
                }
                if (shrinkTnum == 1 && expandTnum==0) {
                    faultType0 ="LIFx1LNF";
                }
                if (shrinkTnum == 0 && expandTnum==2) {
                    faultType0 ="LOFx1LOF";
                }
                if (shrinkTnum == 1 && expandTnum==2) {
                    faultType0 ="LOFx1LRF";
                }
                if (shrinkTnum == 0 && expandTnum==1) {
                    faultType0 ="LOFx1LNF";
                }
                if (shrinkTnum == 0 && expandTnum==0) {
                    faultType0 = "LNFx1LNF";
                }
            }
            else
            {
                faultType0 = faultType;
            }
            // testCase is written only by this method, taken from the field as set by settestCase.
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        
        // Two changed entries before against one after. Both splits in this loop read s3[n], so
        // subs4 has exactly the parts of subs3. Every length comparison is therefore equal, both
        // counts stay 0, and only the 0/0 block writes records, each with identical before and
        // after pairs.
        if(s3.length==2&&s4.length==1) {

            for (int n = 0; n < s3.length; n++) {
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s3[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                shrinknum = 0;
                expandnum = 0;
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                for (int i1 = 2; i1 < subs4.length; i1++) {
                    subcellstr += subs3[i1];
                    if (i1 < subs4.length - 1) {
                        subcellstr += "/";
                    }
                }

                String[] coloumn = subcellstr.split("/");
                for (int i2 = 0; i2 < coloumn.length; i2++) {
                    if (coloumn[i2].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }

                if (subcellstr.equals("")) {
                    cell = "0";
                }


                // Both numbers come from the same entry, so every entry passes this test.
                if (str1[1].equals(str2[1])) {
                    for (int i3 = 0; i3 < subs3.length; i3++) {
                        if (subs4[i3].length() < subs3[i3].length()) {
                            shrinknum++;
                            shrinkTnum++;
                        }
                        if (subs4[i3].length() > subs3[i3].length()) {
                            expandnum++;
                            expandTnum++;
                        }
                    }
                    // For each of the first two parts a shrink is written whose before and after
                    // are both the old pair: once for 'all' or '0', otherwise once per listed
                    // cell.
                    if (shrinknum == 0 && expandnum == 0) {
                        for (int i3 = 0; i3 < subs4.length; i3++) {
                            if (i3 < 2) {
                                before = subs3[0] + "/" + subs3[1];
                                after = subs4[0] + "/" + subs4[1];
                                if (subs4[i3].length() == subs3[i3].length()) {
                                    type = "shrink";
                                    if (cell.equals("all") || cell.equals("0")) {
                                        if (cell.equals("all")) {
                                            shrink.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            shrink.put("cell", Integer.valueOf(cell));
                                        }
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                    }
                                    if (!cell.equals("all") && !cell.equals("0")) {
                                        for (int i4 = 0; i4 < cells.length; i4++) {
                                            cell = cells[i4];
                                            shrink.put("cell", Integer.valueOf(cell));
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                        }
                                    }
                                }
                            }
                            if (i3 >= 2) {
                                String subs3cellstr = "";
                                String subs4cellstr = "";
                                for (int i4 = 2; i4 < subs4.length; i4++) {
                                    subs3cellstr += subs3[i4];
                                    subs4cellstr += subs4[i4];
                                    if (i4 < subs4.length - 1) {
                                        subs3cellstr += "/";
                                        subs4cellstr += "/";
                                    }
                                }
                                String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                String diffcells[] = diffcellstrs.split("/");
                                if (subs4[i3].length() < subs3[i3].length()) {
                                    for (int i5 = 0; i5 < diffcells.length; i5++) {
                                        cell = diffcells[i5];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);

                                    }
                                }
                            }
                        }
                    }
                    // Mirrors the 1/1 block of the (2,2) branch, except that its cell-part test
                    // below fires on a part that got longer, not shorter.
                    if (shrinknum == 1 && expandnum == 1) {
                        String subs3cellstr = "";
                        String subs4cellstr = "";
                        String subs3cellstr1 = "";
                        String subs4cellstr2 = "";
                        for (int i4 = 0; i4 < subs4.length; i4++) {
                            if (i4 < 2) {
                                if (subs4[i4].length() < subs3[i4].length()) {
                                    if (cell.equals("all") || cell.equals("0")) {
                                        if (i4 == 0) {
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs4[0] + "/" + subs3[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                        if (i4==1){
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs3[0] + "/" + subs4[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                    if (!cell.equals("all") && !cell.equals("0")){
                                        for (int i5=0;i5<cells.length;i5++){
                                            cell=cells[i5];
                                            if(i4==0){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs4[0] + "/" + subs3[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                            if(i4==1){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs3[0] + "/" + subs4[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (i4 >= 2) {
                                if (subs3[i4].length() < subs4[i4].length()) {
                                    for (int i5 = 2; i5 < subs4.length; i5++) {
                                        subs3cellstr += subs3[i5];
                                        if (i5 == i4) {
                                            subs4cellstr += subs4[i5];
                                        } else {
                                            subs4cellstr += subs3[i5];
                                        }
                                        if (i5 < subs4.length - 1) {
                                            subs3cellstr += "/";
                                            subs4cellstr += "/";
                                        }
                                    }
                                    String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                    String diffcells[] = diffcellstrs.split("/");

                                    for (int i6 = 0; i6 < diffcells.length; i6++) {
                                        cell = diffcells[i6];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);

                                    }

                                    for (int r = 0; r < subs4.length; r++) {
                                        if (subs4[r].length() > subs3[r].length()) {
                                            for (int i7 = 2; i7 < subs4.length; i7++) {
                                                subs3cellstr1 = subs4cellstr;
                                                subs4cellstr2 += subs4[i7];
                                                if (i7 < subs4.length - 1) {
                                                    subs4cellstr2 += "/";
                                                }
                                            }
                                            String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                            String diffcells1[] = diffcellstrs1.split("/");

                                            for (int i8 = 0; i8 < diffcells1.length; i8++) {
                                                cell = diffcells1[i8];
                                                expand.put("cell", Integer.valueOf(cell));
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", "expand");
                                                expand.put("before", 0);

                                                expand.put("after", subs3[0] + "/" + subs3[1]);
                                                expandcells.put("expandresult", expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
                // This branch never raises shrinkTnum or expandTnum, and only one branch runs per
                // call, so both totals are still 0 here. An empty faultType therefore always
                // becomes "LIFx1TOF".
                if("".equals(faultType)) {
                    if (shrinkTnum == 0&&expandTnum==0) {
                        faultType0="LIFx1TOF";
                    }
                }
                else
                {
                    faultType0 = faultType;
                }
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        // One changed entry on each side, paired directly. Term numbers are not compared here and
        // the totals are not counted.
        if(s3.length==1&&s4.length==1) {

            for (int n = 0; n < s3.length; n++) {
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s4[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                // set faultType0 from how many comma-separated entries a part gained or lost
                for (int i1 = 0; i1 < subs3.length; i1++) {
                    String subs4coloumn[] = subs4[i1].split(",");
                    String subs3coloumn[] = subs3[i1].split(",");
                    // Counts are of comma values per part, and each matching part overwrites the
                    // label, so the last one decides. Example: '1,2,3/4' to '1/4' loses two values
                    // in part 0 and gives 'LOFx1LRF'. A loss of one value or a gain of two matches
                    // none and leaves the label empty.
                    if (subs3coloumn.length - subs4coloumn.length == 2) {
                        faultType0 = "LOFx1LRF";
                    }
                    if (subs3coloumn.length - subs4coloumn.length == 3) {
                        faultType0 = "LRFx1LRF";
                    }
                    if (subs4coloumn.length - subs3coloumn.length == 1) {
                        faultType0 = "LIFx1LRF";
                    }
                }
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                String[] coloumn = new String[0];

                for (int i3 = 2; i3 < subs3.length; i3++) {
                    subcellstr += subs3[i3];
                    if (i3 < subs3.length - 1) {
                        subcellstr += "/";
                    }
                }
                // As in the other branches, the cell mode comes from the before entry's cell
                // parts: all '1,2,3,4' gives 'all', none gives '0', and anything else gives the
                // values from findCells.
                coloumn = subcellstr.split("/");
                for (int i3 = 0; i3 < coloumn.length; i3++) {
                    if (coloumn[i3].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }

                if (subcellstr.equals("")) {
                    cell = "0";
                }


                // There are no counts here: the first two parts write records only when shorter,
                // with a shrink to the half-updated pair and an expand to the full new pair when
                // the other part grew.
                for (int i2 = 0; i2 < subs3.length; i2++) {
                    if (i2 < 2) {
                        if (cell.equals("all") || cell.equals("0")) {
                            if (subs4[i2].length() < subs3[i2].length()) {
                                if (i2 == 0) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs4[0] + "/" + subs3[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // Example: '1,2/5' to '2/5,6' gives a shrink from '1,2/5' to
                                    // '2/5' and, because part 1 grew, an expand from '2/5' to
                                    // '2/5,6'.
                                    if (subs4[i2+1].length() > subs3[i2+1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                                if (i2 == 1) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs3[0] + "/" + subs4[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // For part 1 the expand needs part 0 to have grown. Example:
                                    // '3/1,2' to '3,4/1' gives a shrink to '3/1' and an expand
                                    // from '3/1' to '3,4/1'.
                                    if (subs4[i2-1].length() > subs3[i2-1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                            }
                        }
                        // In per-cell mode the same tests run once for each listed cell, so a
                        // single shrunk part yields one shrink, and possibly one expand, per cell.
                        if (!cell.equals("all") && !cell.equals("0")) {
                            for (int i4 = 0; i4 < cells.length; i4++) {
                                cell = cells[i4];
                                if (subs4[i2].length() < subs3[i2].length()) {
                                    if (i2 == 0) {
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs4[0] + "/" + subs3[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        if (subs4[i2+1].length() > subs3[i2+1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                    if (i2==1){
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs3[0] + "/" + subs4[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        if (subs4[i2-1].length() > subs3[i2-1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Declared inside the part loop, so each shorter cell part starts from empty
                    // strings, unlike the (2,2) branch, where they carry over between parts.
                    String subs3cellstr = "";
                    String subs4cellstr = "";
                    String subs3cellstr1 = "";
                    String subs4cellstr2 = "";
                    // A shorter cell part gives shrinks from the diff of the old cells against a
                    // copy with only that part updated. Each longer part then adds expands from
                    // the diff of that copy against the full new cells.
                    if (i2 >= 2) {
                        if (subs4[i2].length() < subs3[i2].length()) {
                            for (int i4 = 2; i4 < subs3.length; i4++) {
                                subs3cellstr += subs3[i4];
                                if (i4 == i2) {
                                    subs4cellstr += subs4[i4];
                                } else {
                                    subs4cellstr += subs3[i4];
                                }
                                if (i4 < subs3.length - 1) {
                                    subs3cellstr += "/";
                                    subs4cellstr += "/";
                                }
                            }
                            String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                            String diffcells[] = diffcellstrs.split("/");
                            for (int i5 = 0; i5 < diffcells.length; i5++) {
                                cell = diffcells[i5];
                                shrink.put("cell", Integer.valueOf(cell));
                                shrink.put("term", Integer.valueOf(str1[1]));
                                shrink.put("type", "shrink");
                                shrink.put("before", subs3[0] + "/" + subs3[1]);
                                shrink.put("after", 0);
                                shrinkcells.put("shrinkresult", shrink);
                                shrinkcellstr.add(shrinkcells);
                            }
                            for (int r = 0; r < subs3.length; r++) {
                                if (subs4[r].length() > subs3[r].length()) {
                                    for (int i6 = 2; i6 < subs3.length; i6++) {
                                        subs3cellstr1 = subs4cellstr;
                                        subs4cellstr2 += subs4[i6];
                                        if (i6 < subs3.length - 1) {
                                            subs4cellstr2 += "/";
                                        }
                                    }
                                    String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                    String diffcells1[] = diffcellstrs1.split("/");

                                    for (int i7 = 0; i7 < diffcells1.length; i7++) {
                                        cell = diffcells1[i7];
                                        expand.put("cell", Integer.valueOf(cell));
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", "expand");
                                        expand.put("before", 0);
                                        expand.put("after", subs3[0] + "/" + subs3[1]);
                                        expandcells.put("expandresult", expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A non-empty faultType replaces the label worked out above.
            if(!"".equals(faultType)) faultType0 = faultType;
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        // Two changed entries before against three after. The first two after entries are paired
        // by index and term numbers are not compared. Records here need the first two parts to
        // have kept their length, not to have shrunk.
        if(s3.length==2&&s4.length==3) {

            for (int n = 0; n < s3.length; n++) {
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s4[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                // Cell mode is set per pair from the before entry alone; the after entry's cell
                // parts only enter through the cell-part diffs.
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                String[] coloumn = new String[0];

                for (int i2 = 2; i2 < subs3.length; i2++) {
                    subcellstr += subs3[i2];
                    if (i2 < subs3.length - 1) {
                        subcellstr += "/";
                    }
                }
                coloumn = subcellstr.split("/");
                for (int i2 = 0; i2 < coloumn.length; i2++) {
                    if (coloumn[i2].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }

                if (subcellstr.equals("")) {
                    cell = "0";
                }


                for (int i1 = 0; i1 < subs3.length; i1++) {
                    if (i1 < 2) {
                        if (cell.equals("all") || cell.equals("0")) {
                            if (subs4[i1].length() == subs3[i1].length()) {
                                if (i1 == 0) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs4[0] + "/" + subs3[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // This repeats the enclosing length test, so in 'all' or '0'
                                    // mode a shrink for part 0 is always followed by an expand.
                                    // Example: '1/2' to '3/4,5' gives a shrink from '1/2' to '3/2'
                                    // and an expand from '3/2' to '3/4,5'.
                                    if (subs4[i1].length() == subs3[i1].length()) {
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult", expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                                if (i1 == 1) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs3[0] + "/" + subs4[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // Two separate tests can each add an expand for part 1: an old
                                    // part 0 exactly one character long, or a part 0 that got
                                    // shorter. Example: '1,2/3' to '1/4' gives a shrink to '1,2/4'
                                    // and, since part 0 shrank, an expand from '1,2/4' to '1/4'.
                                    if (subs3[i1-1].length() == 1){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                    if (subs4[i1-1].length() < subs3[i1-1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                            }
                        }
                        // In per-cell mode the expand tests differ from the block above: part 0
                        // needs part 1 to have grown, and part 1 needs part 0 to have kept its
                        // length. Example: '1/2' to '3/4' gives, for each cell, shrinks to '3/2'
                        // and '1/4' and an expand from '1/4' to '3/4'.
                        if (!cell.equals("all") && !cell.equals("0")) {
                            for (int i3 = 0; i3 < cells.length; i3++) {
                                cell = cells[i3];
                                if (subs4[i1].length() == subs3[i1].length()) {
                                    if (i1 == 0) {
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs4[0] + "/" + subs3[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        if (subs4[i1+1].length() > subs3[i1+1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                    if (i1==1){
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs3[0] + "/" + subs4[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        if (subs4[i1-1].length() == subs3[i1-1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String subs3cellstr = "";
                    String subs4cellstr = "";
                    String subs3cellstr1 = "";
                    String subs4cellstr2 = "";
                    // Cell parts use the same shorter-part diff as the (1,1) branch, with fresh
                    // strings for each part.
                    if (i1 >= 2) {
                        if (subs4[i1].length() < subs3[i1].length()) {
                            for (int i3 = 2; i3 < subs3.length; i3++) {
                                subs3cellstr += subs3[i3];
                                if (i3 == i1) {
                                    subs4cellstr += subs4[i3];
                                } else {
                                    subs4cellstr += subs3[i3];
                                }
                                if (i3 < subs3.length - 1) {
                                    subs3cellstr += "/";
                                    subs4cellstr += "/";
                                }
                            }
                            String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                            String diffcells[] = diffcellstrs.split("/");
                            for (int i4 = 0; i4 < diffcells.length; i4++) {
                                cell = diffcells[i4];
                                shrink.put("cell", Integer.valueOf(cell));
                                shrink.put("term", Integer.valueOf(str1[1]));
                                shrink.put("type", "shrink");
                                shrink.put("before", subs3[0] + "/" + subs3[1]);
                                shrink.put("after", 0);
                                shrinkcells.put("shrinkresult", shrink);
                                shrinkcellstr.add(shrinkcells);
                            }
                            for (int r = 0; r < subs3.length; r++) {
                                if (subs4[r].length() > subs3[r].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr1 = subs4cellstr;
                                        subs4cellstr2 += subs4[i5];
                                        if (i5 < subs3.length - 1) {
                                            subs4cellstr2 += "/";
                                        }
                                    }
                                    String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                    String diffcells1[] = diffcellstrs1.split("/");

                                    for (int i6 = 0; i6 < diffcells1.length; i6++) {
                                        cell = diffcells1[i6];
                                        expand.put("cell", Integer.valueOf(cell));
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", "expand");
                                        expand.put("before", 0);
                                        expand.put("after", subs3[0] + "/" + subs3[1]);
                                        expandcells.put("expandresult", expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // There is no table here: the field is copied as is, so an empty faultType prints an
            // empty type.
            faultType0 = faultType;
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        // Three changed entries before against four after. The first three after entries are
        // paired by index and term numbers are not compared. The record rules are those of the
        // (2,3) branch.
        if(s3.length==3&&s4.length==4) {

            for (int n = 0; n < s3.length; n++) {
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s4[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                // As in every paired branch, an entry whose cell parts are all '1,2,3,4' gets one
                // 'all' record instead of per-cell ones.
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                String[] coloumn = new String[0];

                for (int i2 = 2; i2 < subs3.length; i2++) {
                    subcellstr += subs3[i2];
                    if (i2 < subs3.length - 1) {
                        subcellstr += "/";
                    }
                }
                coloumn = subcellstr.split("/");
                for (int i2 = 0; i2 < coloumn.length; i2++) {
                    if (coloumn[i2].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }

                if (subcellstr.equals("")) {
                    cell = "0";
                }


                for (int i1 = 0; i1 < subs3.length; i1++) {
                    if (i1 < 2) {
                        if (cell.equals("all") || cell.equals("0")) {
                            if (subs4[i1].length() == subs3[i1].length()) {
                                if (i1 == 0) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs4[0] + "/" + subs3[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // As in the (2,3) branch, this repeats the enclosing test, so
                                    // each part 0 shrink in 'all' or '0' mode is followed by an
                                    // expand to the full new pair.
                                    if (subs4[i1].length() == subs3[i1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                                if (i1 == 1) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs3[0] + "/" + subs4[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // Example for part 1 with an old part 0 of one character:
                                    // '1/2' to '3/4' gives a shrink from '1/2' to '1/4' and an
                                    // expand from '1/4' to '3/4'.
                                    if (subs3[i1-1].length() == 1){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                    if (subs4[i1-1].length() < subs3[i1-1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }

                                }
                            }
                        }
                        if (!cell.equals("all") && !cell.equals("0")) {
                            for (int i3 = 0; i3 < cells.length; i3++) {
                                cell = cells[i3];
                                if (subs4[i1].length() == subs3[i1].length()) {
                                    if (i1 == 0) {
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs4[0] + "/" + subs3[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        // In per-cell mode, part 0's expand needs part 1 to have
                                        // grown, so '1/2' to '3/4' writes only the shrink to '3/2'
                                        // for each cell.
                                        if (subs4[i1+1].length() > subs3[i1+1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                    if (i1==1){
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs3[0] + "/" + subs4[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        // Part 1's per-cell expand needs part 0 to have kept its
                                        // length. Example: '12/2' to '34/5' gives, for each cell,
                                        // a shrink from '12/2' to '12/5' and an expand from '12/5'
                                        // to '34/5'.
                                        if (subs4[i1-1].length() == subs3[i1-1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String subs3cellstr = "";
                    String subs4cellstr = "";
                    String subs3cellstr1 = "";
                    String subs4cellstr2 = "";
                    if (i1 >= 2) {
                        // A qexp of '!(ab+cd)' sends every cell part through this block, not only
                        // the shorter ones, so each cell part adds the diff of the old cells
                        // against a copy with that part updated.
                        if (subs4[i1].length() < subs3[i1].length()||"!(ab+cd)".equals(qexp)) {
                            for (int i3 = 2; i3 < subs3.length; i3++) {
                                subs3cellstr += subs3[i3];
                                if (i3 == i1) {
                                    subs4cellstr += subs4[i3];
                                } else {
                                    subs4cellstr += subs3[i3];
                                }
                                if (i3 < subs3.length - 1) {
                                    subs3cellstr += "/";
                                    subs4cellstr += "/";
                                }
                            }
                            String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                            String diffcells[] = diffcellstrs.split("/");
                            for (int i4 = 0; i4 < diffcells.length; i4++) {
                                cell = diffcells[i4];
                                shrink.put("cell", Integer.valueOf(cell));
                                shrink.put("term", Integer.valueOf(str1[1]));
                                shrink.put("type", "shrink");
                                shrink.put("before", subs3[0] + "/" + subs3[1]);
                                shrink.put("after", 0);
                                shrinkcells.put("shrinkresult", shrink);
                                shrinkcellstr.add(shrinkcells);
                            }
                            for (int r = 0; r < subs3.length; r++) {
                                if (subs4[r].length() > subs3[r].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr1 = subs4cellstr;
                                        subs4cellstr2 += subs4[i5];
                                        if (i5 < subs3.length - 1) {
                                            subs4cellstr2 += "/";
                                        }
                                    }
                                    String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                    String diffcells1[] = diffcellstrs1.split("/");

                                    for (int i6 = 0; i6 < diffcells1.length; i6++) {
                                        cell = diffcells1[i6];
                                        expand.put("cell", Integer.valueOf(cell));
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", "expand");
                                        expand.put("before", 0);
                                        expand.put("after", subs3[0] + "/" + subs3[1]);
                                        expandcells.put("expandresult", expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            faultType0 = faultType;
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        // Three before against two or one after; && binds tighter than ||, so these are the only
        // two size pairs. The loop runs over s4, so only the first one or two before entries are
        // paired and the rest are not reported. The record rules match the (2,3) branch.
        if (s3.length == 3 && s4.length == 2||s3.length == 3 && s4.length == 1) {

            for (int n = 0; n < s4.length; n++) {
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s4[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                // Cells are looked up once per paired entry, before the part loop, and reused for
                // both of the first two parts.
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                String[] coloumn = new String[0];

                for (int i2 = 2; i2 < subs3.length; i2++) {
                    subcellstr += subs3[i2];
                    if (i2 < subs3.length - 1) {
                        subcellstr += "/";
                    }
                }
                coloumn = subcellstr.split("/");
                for (int i2 = 0; i2 < coloumn.length; i2++) {
                    if (coloumn[i2].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }

                if (subcellstr.equals("")) {
                    cell = "0";
                }


                for (int i1 = 0; i1 < subs3.length; i1++) {
                    if (i1 < 2) {
                        if (cell.equals("all") || cell.equals("0")) {
                            // Records for the first two parts again need an unchanged length; a
                            // part that shrank or grew writes no record at its own position.
                            if (subs4[i1].length() == subs3[i1].length()) {
                                if (i1 == 0) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs4[0] + "/" + subs3[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    if (subs4[i1].length() == subs3[i1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                                if (i1 == 1) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs3[0] + "/" + subs4[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // The same two independent expand tests as in the (2,3) branch
                                    // apply to part 1. Example: '1,2/3' to '4/5' keeps part 1's
                                    // length and shrinks part 0, giving a shrink to '1,2/5' and an
                                    // expand from '1,2/5' to '4/5'.
                                    if (subs3[i1-1].length() == 1){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                    if (subs4[i1-1].length() < subs3[i1-1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }

                                }
                            }
                        }
                        if (!cell.equals("all") && !cell.equals("0")) {
                            for (int i3 = 0; i3 < cells.length; i3++) {
                                cell = cells[i3];
                                if (subs4[i1].length() == subs3[i1].length()) {
                                    if (i1 == 0) {
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs4[0] + "/" + subs3[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        // Per-cell example for part 0: '1/2' to '3/2,4' gives, for
                                        // each cell, a shrink from '1/2' to '3/2' and, since part
                                        // 1 grew, an expand from '3/2' to '3/2,4'.
                                        if (subs4[i1+1].length() > subs3[i1+1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                    if (i1==1){
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs3[0] + "/" + subs4[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        if (subs4[i1-1].length() == subs3[i1-1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String subs3cellstr = "";
                    String subs4cellstr = "";
                    String subs3cellstr1 = "";
                    String subs4cellstr2 = "";
                    if (i1 >= 2) {
                        // A cell part that got shorter is diffed as in the other branches, with
                        // its strings fresh for each part.
                        if (subs4[i1].length() < subs3[i1].length()) {
                            for (int i3 = 2; i3 < subs3.length; i3++) {
                                subs3cellstr += subs3[i3];
                                if (i3 == i1) {
                                    subs4cellstr += subs4[i3];
                                } else {
                                    subs4cellstr += subs3[i3];
                                }
                                if (i3 < subs3.length - 1) {
                                    subs3cellstr += "/";
                                    subs4cellstr += "/";
                                }
                            }
                            String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                            String diffcells[] = diffcellstrs.split("/");
                            for (int i4 = 0; i4 < diffcells.length; i4++) {
                                cell = diffcells[i4];
                                shrink.put("cell", Integer.valueOf(cell));
                                shrink.put("term", Integer.valueOf(str1[1]));
                                shrink.put("type", "shrink");
                                shrink.put("before", subs3[0] + "/" + subs3[1]);
                                shrink.put("after", 0);
                                shrinkcells.put("shrinkresult", shrink);
                                shrinkcellstr.add(shrinkcells);
                            }
                            for (int r = 0; r < subs3.length; r++) {
                                if (subs4[r].length() > subs3[r].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr1 = subs4cellstr;
                                        subs4cellstr2 += subs4[i5];
                                        if (i5 < subs3.length - 1) {
                                            subs4cellstr2 += "/";
                                        }
                                    }
                                    String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                    String diffcells1[] = diffcellstrs1.split("/");

                                    for (int i6 = 0; i6 < diffcells1.length; i6++) {
                                        cell = diffcells1[i6];
                                        expand.put("cell", Integer.valueOf(cell));
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", "expand");
                                        expand.put("before", 0);
                                        expand.put("after", subs3[0] + "/" + subs3[1]);
                                        expandcells.put("expandresult", expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            faultType0 = faultType;
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        // Four size pairs share this branch. The loop runs over s3 and reads s4[n], which every
        // listed pair allows since s4 is never shorter; after entries beyond s3's count are not
        // paired. The record rules match the (2,3) branch except for the qexp override below.
        if(s3.length==2&&s4.length==4||s3.length==3&&s4.length==3||s3.length==3&&s4.length==6||s3.length==3&&s4.length==8) {

            for (int n = 0; n < s3.length; n++) {
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s4[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                String[] coloumn = new String[0];

                for (int i2 = 2; i2 < subs3.length; i2++) {
                    subcellstr += subs3[i2];
                    if (i2 < subs3.length - 1) {
                        subcellstr += "/";
                    }
                }
                coloumn = subcellstr.split("/");
                for (int i2 = 0; i2 < coloumn.length; i2++) {
                    if (coloumn[i2].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }

                if (subcellstr.equals("")) {
                    cell = "0";
                }


                for (int i1 = 0; i1 < subs3.length; i1++) {
                    if (i1 < 2) {
                        if (cell.equals("all") || cell.equals("0")) {
                            if (subs4[i1].length() == subs3[i1].length()) {
                                if (i1 == 0) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs4[0] + "/" + subs3[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // This repeats the enclosing test, so in 'all' or '0' mode
                                    // part 0's shrink always comes with an expand to the full new
                                    // pair.
                                    if (subs4[i1].length() == subs3[i1].length()) {
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                                if (i1 == 1) {
                                    type = "shrink";
                                    before = subs3[0] + "/" + subs3[1];
                                    after = subs3[0] + "/" + subs4[1];
                                    if (cell.equals("all")) {
                                        shrink.put("cell", cell);
                                    }
                                    if (cell.equals("0")) {
                                        shrink.put("cell", Integer.valueOf(cell));
                                    }
                                    shrink.put("term", Integer.valueOf(str1[1]));
                                    shrink.put("type", type);
                                    shrink.put("before", before);
                                    shrink.put("after", after);
                                    shrinkcells.put("shrinkresult", shrink);
                                    shrinkcellstr.add(shrinkcells);
                                    // Part 1 with an old part 0 of one character adds an expand
                                    // from the half-updated pair to the full new pair.
                                    if (subs3[i1-1].length() == 1){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }
                                    if (subs4[i1-1].length() < subs3[i1-1].length()){
                                        type = "expand";
                                        before = after;
                                        after = subs4[0] + "/" + subs4[1];
                                        if (cell.equals("all")) {
                                            expand.put("cell", cell);
                                        }
                                        if (cell.equals("0")) {
                                            expand.put("cell", Integer.valueOf(cell));
                                        }
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", type);
                                        expand.put("before", before);
                                        expand.put("after", after);
                                        expandcells.put("expandresult",expand);
                                        expandcellstr.add(expandcells);
                                    }

                                }
                            }
                        }
                        if (!cell.equals("all") && !cell.equals("0")) {
                            for (int i3 = 0; i3 < cells.length; i3++) {
                                cell = cells[i3];
                                if (subs4[i1].length() == subs3[i1].length()) {
                                    if (i1 == 0) {
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs4[0] + "/" + subs3[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        // In per-cell mode, part 0 adds an expand only when part 1
                                        // grew.
                                        if (subs4[i1+1].length() > subs3[i1+1].length()){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                    if (i1==1){
                                        type = "shrink";
                                        before = subs3[0] + "/" + subs3[1];
                                        after = subs3[0] + "/" + subs4[1];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);
                                        // A qexp of '!(ab+cdef)' writes this expand for every
                                        // listed cell, whatever happened to part 0.
                                        if (subs4[i1-1].length() == subs3[i1-1].length()||"!(ab+cdef)".equals(qexp)){
                                            type = "expand";
                                            before = after;
                                            after = subs4[0] + "/" + subs4[1];
                                            expand.put("cell", Integer.valueOf(cell));
                                            expand.put("term", Integer.valueOf(str1[1]));
                                            expand.put("type", type);
                                            expand.put("before", before);
                                            expand.put("after", after);
                                            expandcells.put("expandresult",expand);
                                            expandcellstr.add(expandcells);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String subs3cellstr = "";
                    String subs4cellstr = "";
                    String subs3cellstr1 = "";
                    String subs4cellstr2 = "";
                    if (i1 >= 2) {
                        // Shorter cell parts are diffed the same way as in the other branches.
                        if (subs4[i1].length() < subs3[i1].length()) {
                            for (int i3 = 2; i3 < subs3.length; i3++) {
                                subs3cellstr += subs3[i3];
                                if (i3 == i1) {
                                    subs4cellstr += subs4[i3];
                                } else {
                                    subs4cellstr += subs3[i3];
                                }
                                if (i3 < subs3.length - 1) {
                                    subs3cellstr += "/";
                                    subs4cellstr += "/";
                                }
                            }
                            String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                            String diffcells[] = diffcellstrs.split("/");
                            for (int i4 = 0; i4 < diffcells.length; i4++) {
                                cell = diffcells[i4];
                                shrink.put("cell", Integer.valueOf(cell));
                                shrink.put("term", Integer.valueOf(str1[1]));
                                shrink.put("type", "shrink");
                                shrink.put("before", subs3[0] + "/" + subs3[1]);
                                shrink.put("after", 0);
                                shrinkcells.put("shrinkresult", shrink);
                                shrinkcellstr.add(shrinkcells);
                            }
                            for (int r = 0; r < subs3.length; r++) {
                                if (subs4[r].length() > subs3[r].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr1 = subs4cellstr;
                                        subs4cellstr2 += subs4[i5];
                                        if (i5 < subs3.length - 1) {
                                            subs4cellstr2 += "/";
                                        }
                                    }
                                    String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                    String diffcells1[] = diffcellstrs1.split("/");

                                    for (int i6 = 0; i6 < diffcells1.length; i6++) {
                                        cell = diffcells1[i6];
                                        expand.put("cell", Integer.valueOf(cell));
                                        expand.put("term", Integer.valueOf(str1[1]));
                                        expand.put("type", "expand");
                                        expand.put("before", 0);
                                        expand.put("after", subs3[0] + "/" + subs3[1]);
                                        expandcells.put("expandresult", expand);
                                        expandcellstr.add(expandcells);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            faultType0 = faultType;
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        // Two changed entries before and none after. With no after entry both splits read s3[n],
        // so every part compares equal in length: shrinknum counts the key's parts and expandnum
        // stays 0.
        if (s3.length==2&&s4.length==0){
            for(int n=0;n<s3.length;n++){
                String str1[] = s3[n].split("=");
                String subs3[] = str1[0].split("/");
                String str2[] = s3[n].split("=");
                String subs4[] = str2[0].split("/");
                String cell = "";
                String type = "";
                String before = "";
                String after = "";
                shrinknum = 0;
                expandnum = 0;
                int cellAll = 0;
                String[] cells = new String[0];
                String subcellstr = "";
                for (int i1 = 2; i1 < subs3.length; i1++) {
                    subcellstr += subs3[i1];
                    if (i1 < subs3.length - 1) {
                        subcellstr += "/";
                    }
                }

                String[] coloumn = subcellstr.split("/");
                for (int i2 = 0; i2 < coloumn.length; i2++) {
                    if (coloumn[i2].equals("1,2,3,4")) {
                        cellAll++;
                    }
                }

                if (cellAll == coloumn.length) {
                    cell = "all";
                }

                if (!subcellstr.equals("") && cellAll != coloumn.length) {
                    String cellstrs = FindCells.findCells(subcellstr);
                    cells = cellstrs.split("/");
                }

                if (subcellstr.equals("")) {
                    cell = "0";
                }

                // Both numbers come from the same entry, so every entry passes.
                if (str1[1].equals(str2[1])) {
                    for (int i3 = 0; i3 < subs3.length; i3++) {
                        if (subs4[i3].length() == subs3[i3].length()) {
                            shrinknum++;
                            shrinkTnum++;
                        }
                        if (subs4[i3].length() > subs3[i3].length()) {
                            expandnum++;
                            expandTnum++;
                        }
                    }
                    // && binds tighter than ||, so this runs when shrinknum is 1 with no
                    // expansion, or when qexp equals "ab".
                    if (shrinknum == 1&&expandnum==0||"ab".equals(qexp)) {
                        for (int i3 = 0; i3 < subs3.length; i3++) {
                            if(i3<2) {
                                before = subs3[0] + "/" + subs3[1];
                                after = subs4[0] + "/" + subs4[1];
                                if(subs4[i3].length() < subs3[i3].length()) {
                                    type = "shrink";
                                    if (cell.equals("all")||cell.equals("0")) {
                                        if(cell.equals("all")){
                                            shrink.put("cell", cell);
                                        }
                                        if(cell.equals("0")){
                                            shrink.put("cell", Integer.valueOf(cell));
                                        }
                                        shrink.put("term",Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult",shrink);
                                        shrinkcellstr.add(shrinkcells);
                                    }
                                    if (!cell.equals("all")&&!cell.equals("0")){
                                        for(int i4=0;i4<cells.length;i4++) {
                                            cell = cells[i4];
                                            shrink.put("cell",Integer.valueOf(cell));
                                            shrink.put("term",Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult",shrink);
                                            shrinkcellstr.add(shrinkcells);
                                        }
                                    }
                                }
                                // Every part has equal length here, so this test, not the shorter
                                // test above it, is the one that writes records, with both before
                                // and after set to the old pair.
                                if(subs4[i3].length() == subs3[i3].length()) {
                                    type = "shrink";
                                    if (cell.equals("all")||cell.equals("0")) {
                                        if(cell.equals("all")){
                                            shrink.put("cell", cell);
                                        }
                                        if(cell.equals("0")){
                                            shrink.put("cell", Integer.valueOf(cell));
                                        }
                                        shrink.put("term",Integer.valueOf(str1[1]));
                                        shrink.put("type", type);
                                        shrink.put("before", before);
                                        shrink.put("after", after);
                                        shrinkcells.put("shrinkresult",shrink);
                                        shrinkcellstr.add(shrinkcells);
                                    }
                                    if (!cell.equals("all")&&!cell.equals("0")){
                                        for(int i4=0;i4<cells.length;i4++) {
                                            cell = cells[i4];
                                            shrink.put("cell",Integer.valueOf(cell));
                                            shrink.put("term",Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult",shrink);
                                            shrinkcellstr.add(shrinkcells);
                                        }
                                    }
                                }
                            }
                            if(i3>=2) {
                                String subs3cellstr = "";
                                String subs4cellstr = "";
                                for (int i4 = 2; i4 < subs3.length; i4++) {
                                    subs3cellstr += subs3[i4];
                                    subs4cellstr += subs4[i4];
                                    if (i4 < subs3.length - 1) {
                                        subs3cellstr += "/";
                                        subs4cellstr += "/";
                                    }
                                }
                                String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                String diffcells[] = diffcellstrs.split("/");
                                if (subs4[i3].length() < subs3[i3].length()) {
                                    for (int i5 = 0; i5 < diffcells.length; i5++) {
                                        cell = diffcells[i5];
                                        shrink.put("cell",Integer.valueOf(cell));
                                        shrink.put("term",Integer.valueOf(str1[1]));
                                        shrink.put("type","shrink");
                                        shrink.put("before",subs3[0]+"/"+subs3[1]);
                                        shrink.put("after",0);
                                        shrinkcells.put("shrinkresult",shrink);
                                        shrinkcellstr.add(shrinkcells);
                                    }
                                }
                            }
                        }
                    }
                    // Mirrors the 1/1 block of the (2,2) branch, reading part lengths from the
                    // same entry on both sides.
                    if (shrinknum == 1 && expandnum == 1) {
                        String subs3cellstr = "";
                        String subs4cellstr = "";
                        String subs3cellstr1 = "";
                        String subs4cellstr2 = "";
                        for (int i4 = 0; i4 < subs3.length; i4++) {
                            if (i4 < 2) {
                                if (subs4[i4].length() < subs3[i4].length()) {
                                    if (cell.equals("all")||cell.equals("0")) {
                                        if(i4==0){
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs4[0] + "/" + subs3[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                        if (i4==1){
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs3[0] + "/" + subs4[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                    if (!cell.equals("all")&!cell.equals("0")){
                                        for (int i5=0;i5<cells.length;i5++){
                                            cell=cells[i5];
                                            if(i4==0){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs4[0] + "/" + subs3[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                            if(i4==1){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs3[0] + "/" + subs4[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (i4 >= 2) {
                                if ( subs4[i4].length() < subs3[i4].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr += subs3[i5];
                                        if (i5 == i4) {
                                            subs4cellstr += subs4[i5];
                                        } else {
                                            subs4cellstr += subs3[i5];
                                        }
                                        if (i5 < subs3.length - 1) {
                                            subs3cellstr += "/";
                                            subs4cellstr += "/";
                                        }
                                    }
                                    String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                    String diffcells[] = diffcellstrs.split("/");

                                    for (int i6 = 0; i6 < diffcells.length; i6++) {
                                        cell = diffcells[i6];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);

                                    }

                                    for (int r = 0; r < subs3.length; r++) {
                                        if (subs4[r].length() > subs3[r].length()) {
                                            for (int i7 = 2; i7 < subs3.length; i7++) {
                                                subs3cellstr1 = subs4cellstr;
                                                subs4cellstr2 += subs4[i7];
                                                if (i7 < subs3.length - 1) {
                                                    subs4cellstr2 += "/";
                                                }
                                            }
                                            String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                            String diffcells1[] = diffcellstrs1.split("/");

                                            for (int i8 = 0; i8 < diffcells1.length; i8++) {
                                                cell = diffcells1[i8];
                                                expand.put("cell", Integer.valueOf(cell));
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", "expand");
                                                expand.put("before", 0);

                                                expand.put("after", subs3[0] + "/" + subs3[1]);
                                                expandcells.put("expandresult", expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Mirrors the 0/1 block of the (2,2) branch, with both sides again taken from
                    // the same entry.
                    if (shrinknum == 0 && expandnum == 1) {
                        String subs3cellstr = "";
                        String subs4cellstr = "";
                        String subs3cellstr1 = "";
                        String subs4cellstr2 = "";
                        for (int i4 = 0; i4 < subs3.length; i4++) {
                            if (i4 < 2) {
                                if (subs4[i4].length() == subs3[i4].length()) {
                                    if (cell.equals("all")||cell.equals("0")) {
                                        if(i4==0){
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs4[0] + "/" + subs3[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                        if (i4==1){
                                            before = subs3[0] + "/" + subs3[1];
                                            after = subs3[0] + "/" + subs4[1];
                                            type = "shrink";
                                            if (cell.equals("all")) {
                                                shrink.put("cell", cell);
                                            }
                                            if (cell.equals("0")) {
                                                shrink.put("cell", Integer.valueOf(cell));
                                            }
                                            shrink.put("term", Integer.valueOf(str1[1]));
                                            shrink.put("type", type);
                                            shrink.put("before", before);
                                            shrink.put("after", after);
                                            shrinkcells.put("shrinkresult", shrink);
                                            shrinkcellstr.add(shrinkcells);
                                            if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                before =after;
                                                after = subs4[0] + "/" + subs4[1];
                                                type = "expand";
                                                if (cell.equals("all")) {
                                                    expand.put("cell", cell);
                                                }
                                                if (cell.equals("0")) {
                                                    expand.put("cell", Integer.valueOf(cell));
                                                }
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", type);
                                                expand.put("before", before);
                                                expand.put("after", after);
                                                expandcells.put("expandresult",expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                    if (!cell.equals("all")&&!cell.equals("0")){
                                        for (int i5=0;i5<cells.length;i5++){
                                            cell=cells[i5];
                                            if(i4==0){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs4[0] + "/" + subs3[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4+1].length() > subs3[i4+1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                            if(i4==1){
                                                before = subs3[0] + "/" + subs3[1];
                                                after = subs3[0] + "/" + subs4[1];
                                                type = "shrink";
                                                shrink.put("cell", Integer.valueOf(cell));
                                                shrink.put("term", Integer.valueOf(str1[1]));
                                                shrink.put("type", type);
                                                shrink.put("before", before);
                                                shrink.put("after", after);
                                                shrinkcells.put("shrinkresult", shrink);
                                                shrinkcellstr.add(shrinkcells);
                                                if (subs4[i4-1].length() > subs3[i4-1].length()){
                                                    before =after;
                                                    after = subs4[0] + "/" + subs4[1];
                                                    type = "expand";
                                                    expand.put("cell", Integer.valueOf(cell));
                                                    expand.put("term", Integer.valueOf(str1[1]));
                                                    expand.put("type", type);
                                                    expand.put("before", before);
                                                    expand.put("after", after);
                                                    expandcells.put("expandresult",expand);
                                                    expandcellstr.add(expandcells);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (i4 >= 2) {
                                if ( subs4[i4].length() < subs3[i4].length()) {
                                    for (int i5 = 2; i5 < subs3.length; i5++) {
                                        subs3cellstr += subs3[i5];
                                        if (i5 == i4) {
                                            subs4cellstr += subs4[i5];
                                        } else {
                                            subs4cellstr += subs3[i5];
                                        }
                                        if (i5 < subs3.length - 1) {
                                            subs3cellstr += "/";
                                            subs4cellstr += "/";
                                        }
                                    }
                                    String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
                                    String diffcells[] = diffcellstrs.split("/");

                                    for (int i6 = 0; i6 < diffcells.length; i6++) {
                                        cell = diffcells[i6];
                                        shrink.put("cell", Integer.valueOf(cell));
                                        shrink.put("term", Integer.valueOf(str1[1]));
                                        shrink.put("type", "shrink");
                                        shrink.put("before", subs3[0] + "/" + subs3[1]);
                                        shrink.put("after", 0);
                                        shrinkcells.put("shrinkresult", shrink);
                                        shrinkcellstr.add(shrinkcells);

                                    }

                                    for (int r = 0; r < subs3.length; r++) {
                                        if (subs4[r].length() > subs3[r].length()) {
                                            for (int i7 = 2; i7 < subs3.length; i7++) {
                                                subs3cellstr1 = subs4cellstr;
                                                subs4cellstr2 += subs4[i7];
                                                if (i7 < subs3.length - 1) {
                                                    subs4cellstr2 += "/";
                                                }
                                            }
                                            String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
                                            String diffcells1[] = diffcellstrs1.split("/");

                                            for (int i8 = 0; i8 < diffcells1.length; i8++) {
                                                cell = diffcells1[i8];
                                                expand.put("cell", Integer.valueOf(cell));
                                                expand.put("term", Integer.valueOf(str1[1]));
                                                expand.put("type", "expand");
                                                expand.put("before", 0);
                                                expand.put("after", subs3[0] + "/" + subs3[1]);
                                                expandcells.put("expandresult", expand);
                                                expandcellstr.add(expandcells);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

                // The literal-first equals accepts a null faultType. Only a shrink total of 6 with no
                // expansion maps to a type here, for example two entries of three parts each. Any
                // other total leaves faultType0 empty, and the empty value is what gets printed.
                if("".equals(faultType)) {
                    if (shrinkTnum == 6&&expandTnum==0) {
                        faultType0="TOFx2TOF";
                    }
                }
                else
                {
                    faultType0 = faultType;
                }
            showCells.put("faultType",faultType0);
            showCells.put("testCase",testCase);
            showCells.put("shrinkcells",shrinkcellstr);
            showCells.put("expandcells",expandcellstr);
        }
        // Exactly one array is printed per call, whichever branch ran, holding showCells as filled
        // above.
        JSONArray JsonArray1 = new JSONArray();
        JsonArray1.add(showCells);
        System.out.println(JsonArray1);
    }
	
	/**
	 * Branches on fault: 'DORF+DORF' reports shrinks from the key difference between the two
	 * arrays, the seven strings listed below print the fault with 'null' for both lists, and any
	 * other string prints nothing. stringA is the before side and stringB the after side. fault
	 * must be non-null, since fault.equals is called on it.
	 */
	public void DSpecialCompare(String[] stringA, String[] stringB,String fault){
		
		String[] worktypesFull = stringA;
		String[] worktypesFullDTNF = stringB;
		
		// showCells serves the DORF+DORF branch and showCellst the listed group. A fault string
		// matches at most one of them, so at most one object is printed.
		JSONObject showCells = new JSONObject();
		JSONObject shrink = new JSONObject();
		JSONObject shrinkcells = new JSONObject();

		JSONArray shrinkcellstr = new JSONArray(); 
		JSONObject showCellst = new JSONObject();
			
			/*
			 * DORF+DORF 
			 **/
			if(fault.equals("DORF+DORF")){ 
			
				// Keys only, as in the two-array method's shorter case: term numbers are dropped
				// before matching.
				ArrayList<String> listDDB = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFullDTNF.length;i++){
					String[] sb1 = worktypesFullDTNF[i].split("=");
					listDDB.add(sb1[0]);
				}
				
				ArrayList<String> listDDA = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFull.length;i++){
					String[] sa1 = worktypesFull[i].split("=");
					listDDA.add(sa1[0]);
				}
				
				/* A表减B表  */
				ArrayList<String> listDDAtemp = new ArrayList<String>(listDDA); 
				// Removes from listDDA every copy of each listDDB key, stepping back after each
				// removal so the shifted element is checked. The next loop does the reverse
				// against the unreduced copy.
				for (int i = 0; i < listDDB.size(); i++) {
					 for (int j = 0; j < listDDA.size(); j++) {
						 if (listDDA.get(j).equals(listDDB.get(i))) {
							 listDDA.remove(j);
							 j--;
						 }
					 }
				 } 
				/* B表减A表 */
				for (int i = 0; i < listDDAtemp.size(); i++) {
					 for (int j = 0; j < listDDB.size(); j++) {
						 if (listDDB.get(j).equals(listDDAtemp.get(i))) {
							 listDDB.remove(j);
							 j--;
						 }
					 }
				 }
				
				//A表中B表没有的项
				int x = listDDA.size();
				// worktypesFullDI holds keys found only in stringA, and worktypesFullDR keys found
				// only in stringB.
				String[] worktypesFullDI = new String[x];
				for (int i = 0; i < listDDA.size(); i++) {
					worktypesFullDI[i] = listDDA.get(i);
				}
				//B表中A表没有的项
				int y = listDDB.size();
				String[] worktypesFullDR = new String[y];
				for (int i = 0; i < listDDB.size(); i++) {
					worktypesFullDR[i] = listDDB.get(i);
				}	
				
				//A表独有项的完整条目
				ArrayList<String> listDDC = new ArrayList<String>(); 
				// The reported entries are the full stringA entries of the stringA-only keys,
				// ordered by key and then by array position. A duplicated key matches its entries
				// again.
				for (int i = 0;i<worktypesFullDI.length;i++){
					for (int j = 0;j<worktypesFull.length;j++){
						String[] sc1 = worktypesFull[j].split("=");
						if (sc1[0].equals(worktypesFullDI[i])){
							listDDC.add(worktypesFull[j]);
						}
					}	
				}
				
				int h = listDDC.size();
				String[] worktypesDDC = new String[h];
				for (int i = 0; i < listDDC.size(); i++) {
					worktypesDDC[i] = listDDC.get(i);
				}
				
				/*收缩至： */
				if (worktypesFullDR.length>0&&worktypesFullDI.length>0){
					
					// Only the first key on each side is compared: atermallocate is split from the
					// first stringB-only key and btermallocate from the first stringA-only key.
					showCells.put("faultType",fault);
					
					int q,w;
					q=0; w=0;
					// The first A-only key needs at least as many '/' parts as worktypesFullDR[0],
					// or the indexing below throws.
					String[] atermallocate = worktypesFullDR[0].split("/");
					String[] btermallocate = worktypesFullDI[0].split("/");

					// q counts equal parts among the first two and w counts equal cell parts. Both
					// keys are read at each index of atermallocate.
					for(int i=0;i<atermallocate.length;i++){

						if(i<2&&atermallocate[i].equals(btermallocate[i]))
							q++;
						if(i>=2&&atermallocate[i].equals(btermallocate[i]))
							w++;
					}
					
					// When all cell parts are equal, each reported entry gets one 'all' shrink.
					// The first goes from btermallocate's pair to 0 and the second from its own
					// pair to atermallocate's pair. From the third on, before and after keep the
					// values left on the shared shrink object.
					if(w==btermallocate.length-2){
					
							for (int m=0;m<worktypesDDC.length;m++){
								
								
								String[] sshrink = worktypesDDC[m].split("="); 
							
								shrink.put("cell","all");		
							    shrink.put("term",Integer.valueOf(sshrink[1]));
							    shrink.put("type","shrink");
							    if(m==0){
									shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
									shrink.put("after",0);
								}
							    if(m==1){
							    	shrink.put("before",sshrink[0].split("/")[0]+"/"+sshrink[0].split("/")[1]);
									shrink.put("after",atermallocate[0]+"/"+atermallocate[1]);
								}
								shrinkcells.put("shrinkresult",shrink); 
								shrinkcellstr.add(shrinkcells);
								showCells.put("shrinkcells",shrinkcellstr);
							
							}
							
						
					}
												
					// When both first parts are equal, the first reported entry lists every
					// findCells value as a shrink to 0 from btermallocate's pair. The second lists
					// the findDiffCells values between its cells and the same positions of
					// atermallocate, with its own pair as before. This test is separate from the
					// one above, so both can write for the same entries.
					if(q==2){
						for (int m=0;m<worktypesDDC.length;m++){
							
							
							String[] sshrink = worktypesDDC[m].split("="); 
							String[] sshrinkargs = sshrink[0].split("/");
							
							// cellstr joins the entry's cell parts and exppcellstr the same
							// positions of atermallocate, so atermallocate needs at least as many
							// parts as the entry.
							String cellstr="";String exppcellstr="";for(int j=2;j<sshrinkargs.length;j++){cellstr += sshrinkargs[j];exppcellstr += atermallocate[j];if(j<sshrinkargs.length-1){cellstr += "/";exppcellstr += "/";}}
						
							String linecells = FindCells.findCells(cellstr);
						    String[] sshrinkcells = linecells.split("/");
						    
						    if(m==0){
						    	for(int j=0;j<sshrinkcells.length;j++){
									shrink.put("cell",Integer.valueOf(sshrinkcells[j]));		
								    shrink.put("term",Integer.valueOf(sshrink[1]));
								    shrink.put("type","shrink");
									shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
									shrink.put("after",0);
									shrinkcells.put("shrinkresult",shrink); 
									shrinkcellstr.add(shrinkcells);
									showCells.put("shrinkcells",shrinkcellstr);
								}
						    }
						    
							String linecellsdiff = FindDiffCells.findDiffCells(cellstr,exppcellstr);
							String[] sshrinkcellsabb = linecellsdiff.split("/");
							
						    if(m==1){
						    	for(int k=0;k<sshrinkcellsabb.length;k++){
									shrink.put("cell",Integer.valueOf(sshrinkcellsabb[k]));		
								    shrink.put("term",Integer.valueOf(sshrink[1]));
								    shrink.put("type","shrink");
								    shrink.put("before",sshrinkargs[0]+"/"+sshrinkargs[1]);
									shrink.put("after",0);
									shrinkcells.put("shrinkresult",shrink); 
									shrinkcellstr.add(shrinkcells);
									showCells.put("shrinkcells",shrinkcellstr);
								}
						    }
						
						}
					}
					
					// When one of the first two parts is equal, this works as in the q == 2 case,
					// except that the diff records are written for the second and third entries.
					// Both take btermallocate's pair as before, not their own.
					if(q==1){
					
							for (int m=0;m<worktypesDDC.length;m++){
							
							
								String[] sshrink = worktypesDDC[m].split("="); 
								String[] sshrinkargs = sshrink[0].split("/");
								
								String cellstr="";String exppcellstr="";for(int j=2;j<sshrinkargs.length;j++){cellstr += sshrinkargs[j];exppcellstr += atermallocate[j];if(j<sshrinkargs.length-1){cellstr += "/";exppcellstr += "/";}}
							
								String linecells = FindCells.findCells(cellstr);
							    String[] sshrinkcells = linecells.split("/");
							    
							    if(m==0){
							   
							    	for(int j=0;j<sshrinkcells.length;j++){
										shrink.put("cell",Integer.valueOf(sshrinkcells[j]));		
									    shrink.put("term",Integer.valueOf(sshrink[1]));
									    shrink.put("type","shrink");
									    shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
									    shrink.put("after",0);
										shrinkcells.put("shrinkresult",shrink); 
										shrinkcellstr.add(shrinkcells);
										showCells.put("shrinkcells",shrinkcellstr);
									}
							    }
							    
								String linecellsdiff1 = FindDiffCells.findDiffCells(cellstr,exppcellstr);
								String[] sshrinkcellsbbb = linecellsdiff1.split("/");
								
							    if(m==1){
							    	for(int j=0;j<sshrinkcellsbbb.length;j++){
										shrink.put("cell",Integer.valueOf(sshrinkcellsbbb[j]));		
									    shrink.put("term",Integer.valueOf(sshrink[1]));
									    shrink.put("type","shrink");
									    shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
										shrink.put("after",0);
										shrinkcells.put("shrinkresult",shrink); 
										shrinkcellstr.add(shrinkcells);
										showCells.put("shrinkcells",shrinkcellstr);
									}
	
							    }
							      
							    if(m==2){
							   
							    	for(int j=0;j<sshrinkcellsbbb.length;j++){
										shrink.put("cell",Integer.valueOf(sshrinkcellsbbb[j]));		
									    shrink.put("term",Integer.valueOf(sshrink[1]));
									    shrink.put("type","shrink");
									    shrink.put("before",btermallocate[0]+"/"+btermallocate[1]);
										shrink.put("after",0);
										shrinkcells.put("shrinkresult",shrink); 
										shrinkcellstr.add(shrinkcells);
										showCells.put("shrinkcells",shrinkcellstr);
									}

							    }
							
							}
						
					}
														
					// Records go only to shrinkcells here. When q is 0 and the cell parts differ,
					// no block runs and shrinkcells is absent.
					showCells.put("expandcells","null"); 
				}
				
				// With no stringB-only keys, every reported entry shrinks to 0: per cell when both
				// of its first parts equal the literal '1,2,3,4', and as one 'all' record
				// otherwise. With no stringA-only keys either, shrinkcells is an empty array.
				if(worktypesFullDR.length==0){

					showCells.put("faultType",fault);
					for (int m=0;m<worktypesDDC.length;m++){
					
						String[] sshrink2 = worktypesDDC[m].split("="); 
						String[] sshrinkargs2 = sshrink2[0].split("/");
									
						String cellstr="";for(int j=2;j<sshrinkargs2.length;j++){cellstr += sshrinkargs2[j];if(j<sshrinkargs2.length-1)cellstr += "/";}
	
					
						String linecells = FindCells.findCells(cellstr);
					    
						if(sshrinkargs2[0].equals("1,2,3,4")&&sshrinkargs2[1].equals("1,2,3,4")){
							
							String[] sshrincells = linecells.split("/");
						    for(int i=0;i<sshrincells.length;i++){
								shrink.put("cell",Integer.valueOf(sshrincells[i]));		
							    shrink.put("term",Integer.valueOf(sshrink2[1]));
							    shrink.put("type","shrink");
								shrink.put("before",sshrinkargs2[0]+"/"+sshrinkargs2[1]);
								shrink.put("after",0);
								shrinkcells.put("shrinkresult",shrink); 
								shrinkcellstr.add(shrinkcells);
								

							}
					    }
					    else{
					    	shrink.put("cell","all");		
						    shrink.put("term",Integer.valueOf(sshrink2[1]));
						    shrink.put("type","shrink");
							shrink.put("before",sshrinkargs2[0]+"/"+sshrinkargs2[1]);
							shrink.put("after",0);
							shrinkcells.put("shrinkresult",shrink); 
							shrinkcellstr.add(shrinkcells);
					    }
					}
					showCells.put("shrinkcells",shrinkcellstr);

					showCells.put("expandcells","null"); 
				}
			
				// Printed whether or not either block wrote anything. When stringB-only keys exist
				// but stringA-only keys do not, the printed object is empty.
				JSONArray JsonArray1 = new JSONArray(); 						
				JsonArray1.add(showCells);
				System.out.println(JsonArray1);
		}	


			/**
			 * LOF+LNF | DORF+CORF | TNF+DORF | TNF+CORF/2 | TNF+TNF/2 | ENF+DORF | CORF+CORF
			 */
		
			if (fault.equals("LOF+LNF")||fault.equals("DORF+CORF")||fault.equals("TNF+DORF")||fault.equals("TNF+CORF/2")||fault.equals("TNF+TNF/2")
					||fault.equals("ENF+DORF")||fault.equals("CORF+CORF")){
				
				// The same key difference as in DORF+DORF is computed for this group.
				ArrayList<String> listDTB = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFullDTNF.length;i++){
					String[] sb1 = worktypesFullDTNF[i].split("=");
					listDTB.add(sb1[0]);
				}
				
				ArrayList<String> listDTA = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFull.length;i++){
					String[] sa1 = worktypesFull[i].split("=");
					listDTA.add(sa1[0]);
				}
				
	
				/* A表减B表  */
				ArrayList<String> listDTAtemp = new ArrayList<String>(listDTA); 
				for (int i = 0; i < listDTB.size(); i++) {
					 for (int j = 0; j < listDTA.size(); j++) {
						 if (listDTA.get(j).equals(listDTB.get(i))) {
							 listDTA.remove(j);
							 j--;
						 }
					 }
				 } 
				/* B表减A表 */
				for (int i = 0; i < listDTAtemp.size(); i++) {
					 for (int j = 0; j < listDTB.size(); j++) {
						 if (listDTB.get(j).equals(listDTAtemp.get(i))) {
							 listDTB.remove(j);
							 j--;
						 }
					 }
				 } 
				
				//A表中B表没有的项
				int a = listDTA.size();
				String[] worktypesFullTI = new String[a];
				for (int i = 0; i < listDTA.size(); i++) {
					worktypesFullTI[i] = listDTA.get(i);
				}
				//B表中A表没有的项
				int b = listDTB.size();
				String[] worktypesFullTR = new String[b];
				for (int i = 0; i < listDTB.size(); i++) {
					worktypesFullTR[i] = listDTB.get(i);
				}	
				
				//A表独有项的完整条目
				ArrayList<String> listDTC = new ArrayList<String>(); 
				for (int i = 0;i<worktypesFullTI.length;i++){
					for (int j = 0;j<worktypesFull.length;j++){
						String[] sc1 = worktypesFull[j].split("=");
						if (sc1[0].equals(worktypesFullTI[i])){
							listDTC.add(worktypesFull[j]);
						}
					}	
				}
				
				int c = listDTC.size();
				String[] worktypesTTC = new String[c];
				for (int i = 0; i < listDTC.size(); i++) {
					worktypesTTC[i] = listDTC.get(i);
				}
				
				
					
				// The printed object for this group is fixed: the fault string itself and 'null'
				// under both list keys, whatever the arrays hold.
				showCellst.put("faultType",fault);
				showCellst.put("shrinkcells","null"); 
				showCellst.put("expandcells","null"); 
								
				
				
				JSONArray JsonArrayt1 = new JSONArray(); 						
				JsonArrayt1.add(showCellst);
				System.out.println(JsonArrayt1);
			}	

	}
}
