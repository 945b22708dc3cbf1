import java.util.ArrayList;
import java.util.Arrays;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * This class is to retrieve information of faults
 * by comparing the expressions before and after M
 */
public class DCompare {
	private String oexp;
	private String qexp;
	private String faultType;
	private String testCase = "";

	/**
	 * Only records faultType. The comparison runs in the void method DCompare, which must be
	 * called separately after construction.
	 */
	public DCompare(String faultType) {
		this.faultType = faultType;
	}

	public String getfaultType(){
		return this.faultType;
	}

	public void setfaultType(String faultType){
		this.faultType = faultType;
	}

	public void setOriexp(String oriexp){
		this.oexp = oriexp;
	}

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
	 * Declared void, so this is an ordinary method named like the class, not a constructor. Each
	 * array entry has the form "e1/e2/.../ek=n". The first two "/" elements are the coordinates,
	 * elements from index 2 on are cells, and n must parse as an integer term number. Neither
	 * array may be null. The result is printed, not returned.
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public void DCompare(String[] firstArr, String[] secondArr) {
		String[] s1 = firstArr;
		String[] s2 = secondArr;

		JSONObject showCells = new JSONObject();
		JSONObject shrink = new JSONObject();
		JSONObject expand = new JSONObject();
		JSONObject shrinkcells = new JSONObject();
		JSONObject expandcells = new JSONObject();
		JSONArray expandcellstr = new JSONArray();
		JSONArray shrinkcellstr = new JSONArray();

		//when the expression terms before and after M are the same
		if(Arrays.equals(s1, s2)){
			showCells.put("faultType","NONE");
			showCells.put("shrinkcells","null");
			showCells.put("expandcells","null");
		}

		//when the expression terms before and after M are different
		//case 1:the length of both expression terms are the same
		if(s1.length==s2.length){

			// showCells keys are replaced for every differing term, so the last one decides the
			// printed values. The shrink and expand arrays keep growing across terms.
			for(int i = 0; i<s1.length; i++){
				//comparing two expression terms
				if(!s1[i].equals(s2[i])){
					String after = "";
					String jsonArray = "[";
					// Text after "=" is read with Integer.valueOf. A term without "=" or with a
					// non-integer there throws instead of producing output.
					String[] s3 = s1[i].split("=");
					String[] subs3 = s3[0].split("/");
					String[] s5 = s2[i].split("=");
					String[] subs5 = s5[0].split("/");

					String subs3cellstr = "";
					String subs5cellstr = "";
					// For "1/2/3/4/5" this gives "3/4/5". subs5 is indexed within subs3's bounds,
					// so the term after M needs at least as many elements.
					for(int k = 2; k < subs3.length; k++){
						subs3cellstr = subs3cellstr+subs3[k];
						subs5cellstr = subs5cellstr+subs5[k];
						if(k<subs3.length-1){
							subs3cellstr = subs3cellstr+"/";
							subs5cellstr = subs5cellstr+"/";
						}
					}

					//the length of the current expression term are the same
					if (s3[0].length() == s5[0].length()) {					
						showCells.put("faultType",this.faultType);					
						//comparing each element
						for(int j = 0; j<subs5.length;j++){
							int a = subs3[j].length();
							int b = subs5[j].length();

							// An element whose length changed is skipped here even when the whole
							// term keeps its length.
							if(!subs3[j].equals(subs5[j]) && a==b){		

								FindCells f = new FindCells();

								//when one of the first two elements changed
								if(j < 2){

									shrink.put("cell","all");
									expand.put("cell","all");
									after = subs5[0]+"/"+subs5[1];

									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before", subs3[0]+"/"+subs3[1]);
									shrink.put("after", 0);

									expand.put("term",Integer.valueOf(s3[1]));
									expand.put("type", "expand");
									expand.put("before",0);
									expand.put("after", after);

									shrinkcells.put("shrinkresult",shrink);
									shrinkcellstr.add(shrinkcells);
									expandcells.put("expandresult",expand);
									expandcellstr.add(expandcells);
								}

								//when a cell element changed
								if(j >= 2){															
									// Every "/" part returned by findCells must parse as an
									// integer. An empty result splits to one empty string, which
									// Integer.valueOf rejects.
									String subs3cellstrs = f.findCells(subs3cellstr);
									String[] subs3cells = subs3cellstrs.split("/");
									for(int m = 0; m < subs3cells.length;m++){
										String subs3cell = subs3cells[m];
										shrink.put("cell", Integer.valueOf(subs3cell));
										shrink.put("term", Integer.valueOf(s3[1]));
										shrink.put("type", "shrink");
										shrink.put("before", subs3[0]+"/"+subs3[1]);
										shrink.put("after", 0);
										shrinkcells.put("shrinkresult",shrink);
										shrinkcellstr.add(shrinkcells);	
									}
									String subs5cellstrs = f.findCells(subs5cellstr);
									String[] subs5cells = subs5cellstrs.split("/");
									for(int n = 0; n < subs5cells.length;n++){
										String subs5cell = subs5cells[n];
										expand.put("cell", Integer.valueOf(subs5cell));
										expand.put("term",Integer.valueOf(s3[1]));
										expand.put("type", "expand");
										expand.put("before",0);
										expand.put("after", subs3[0]+"/"+subs3[1]);
										expandcells.put("expandresult",expand);
										expandcellstr.add(expandcells);
									}
								}
							}
						}
						showCells.put("shrinkcells", shrinkcellstr);
						showCells.put("expandcells", expandcellstr);
					}

					//the length of the current expression term before M is 4 characters longer than the one after M
					//case 2
					if(s5[0].length()+4 == s3[0].length()){
						showCells.put("faultType",this.faultType);
						for(int j = 0; j<subs5.length;j++){
							int a = subs3[j].length();
							int b = subs5[j].length();
							if(b<a){
								int m;
								//case 2.1:when one of the first two elements is shorter after M
								if(j < 2){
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
									FindDiffCells f = new FindDiffCells();
									String diffcellstrs = f.findDiffCells(subs3cellstr,subs5cellstr);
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
								}
							}
						}
						showCells.put("shrinkcells", shrinkcellstr);
						// This replaces any expand array a previous term stored under expandcells
						// with the string "null".
						showCells.put("expandcells","null");
					}

					//the length of the expression cells before M is 2 characters more than the one after M
					//case 3
					if(s5[0].length()+2 == s3[0].length()){						
						showCells.put("faultType",this.faultType);
						//comparing each element
						int count = 0; //number of differing elements among the first two
						for(int r = 0; r<2;r++){
							if(!subs3[r].equals(subs5[r])){
								count++;
							}
							if(count==2){ //if both coordinate are changed
								for(int j = 0; j < 2;j++){
									String after0 = "";
									if(!subs3[j].contains(subs5[j]) && j == 0){
										shrink.put("cell", "all");
										expand.put("cell", "all");
										// Values of the after element are split on commas. One
										// equal to the before value gives a shrink record, any
										// other gives an expand record. For subs5[0] = "1,2" and
										// subs3[0] = "1", "1" yields a shrink and "2" an expand.
										String[] temp = subs5[j].split(",");
										after0 = "/"+subs5[1];
										for(int m = 0; m < temp.length; m++){
											String after1 = "";
											if(subs3[j].equals(temp[m])){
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
									if(!subs3[j].contains(subs5[j]) && j == 1){
										shrink.put("cell", "all");
										expand.put("cell", "all");
										String[] temp = subs5[j].split(",");
										String after2 = "";
										for(int m = 0; m < temp.length; m++){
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
								FindDiffCells f = new FindDiffCells();
								String diffcellstrs = f.findDiffCells(subs3cellstr,subs5cellstr);
								String[] subcells = diffcellstrs.split("/");
								for(int j = 0; j < subcells.length; j++){
									shrink.put("cell", Integer.valueOf(subcells[j]));
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before", subs3[0]+"/"+subs3[1]);
									shrink.put("after", 0);
									shrinkcells.put("shrinkresult",shrink);
								}
							}

							showCells.put("shrinkcells", shrinkcellstr);
							showCells.put("expandcells", expandcellstr);
						}


					}
					//when the length of the current expression term before M is shorter than the one after M
					//case 4
					if(s5[0].length() > s3[0].length()){
						showCells.put("faultType",this.faultType);
						// In case 4 nothing shrinks, so shrinkcells is always set to "null".
						showCells.put("shrinkcells","null");
						for(int j = 0; j<subs5.length;j++){
							int a = subs3[j].length();
							int b = subs5[j].length();
							if(b>a){
								//case 4.1:when one of the first two elements is longer after M
								if(j < 2){
									expand.put("cell","all");
									String[] temp = subs5[j].split(",");
									for(int m =0; m<temp.length; m++){
										if(!subs3[j].equals(temp[m])){
											// For j = 0 each non-matching value is followed by "/"
											// and the last element. For subs5 = ["1,2", "3"] and
											// subs3[0] = "1" this gives "2/3".
											if(j==0){after=after+temp[m]+"/";
											after=after+subs5[subs5.length-1-j];
											}
											if(j==1){after=after+subs5[0]+"/";
											after=after+temp[m];
											}
										}
									}
									expand.put("term",Integer.valueOf(s3[1]));
									expand.put("type","expand");
									expand.put("before",subs3[0]+"/"+subs3[1]);
									expand.put("after", after);
									expandcells.put("expandresult",expand);
									expandcellstr.add(expandcells);
								}
								//case 4.2:when a cell element is longer after M
								if(j >= 2){
									FindDiffCells f = new FindDiffCells();
									String diffcellstrs = f.findDiffCells(subs3cellstr,subs5cellstr); 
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
								}
							}
						}	
						showCells.put("expandcells",expandcellstr);
					}
				} 
			}
		}


		//case 5:there are fewer expression terms after M than before M
		if(s2.length<s1.length){
			// Only the text before "=" is compared, so term numbers play no part in matching.
			ArrayList<String> listB = new ArrayList<String>();
			for(int i = 0; i < s2.length;i++){
				String[] subs2 = s2[i].split("=");
				listB.add(subs2[0]);
			}
			ArrayList<String> listA = new ArrayList<String>();
			for(int j = 0; j<s1.length;j++){
				String[] subs1 = s1[j].split("=");
				listA.add(subs1[0]);
			}
			// Copy taken before listA is pruned, so the second pass drops from listB every text
			// that occurred before M.
			ArrayList<String> listAtemp = new ArrayList<String>(listA);
			int k;
			//to find the different expression terms between expression terms before and after M
			for( k=0;k<listB.size();k++){
				for(int i= 0; i < listA.size();i++){
					if(listA.get(i).equals(listB.get(k))){
						listA.remove(i);
					}
				}
			}
			for( k=0;k<listAtemp.size();k++){
				for(int i= 0; i < listB.size();i++){
					if(listB.get(i).equals(listAtemp.get(k))){
						listB.remove(i);
					}
				}
			}

			//store the expression terms before M which are different from the ones after M
			int sizeA = listA.size();
			String[] s3 = new String[sizeA];
			for(int m = 0; m < listA.size();m++){
				s3[m] = listA.get(m);
			}

			int sizeB = listB.size();
			String[] s4 = new String [sizeB];
			for(int n = 0; n < listB.size();n++){
				s4[n] = listB.get(n);
			}

			// listC gets back the full "text=n" entries of s1 for the unmatched texts, in listA
			// order. A text repeated in s1 appears once per occurrence.
			ArrayList<String> listC = new ArrayList<String>();
			for(int i1= 0; i1 < s3.length;i1++){
				for(int i3 = 0; i3 < s1.length;i3++){
					String[] s11 = s1[i3].split("=");
					if(s11[0].equals(s3[i1])){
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
				showCells.put("faultType",this.faultType);
				int count = 0; //number of equal elements among the first two
				int count1 = 0; //number of equal cell elements
				String[] subs4 = s4[0].split("/");
				String[] subs3 = s3[0].split("/");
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
						shrink.put("term", Integer.valueOf(subsnew[1]));
						shrink.put("type","shrink");
						if(i4 == 0){
							shrink.put("before", subs3[0]+"/"+subs3[1]);
							shrink.put("after", 0);
						}
						if(i4 == 1){
							shrink.put("before", subs3[1]+"/"+subs3[0]);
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
						for(i5 = 2; i5 < subsnew1.length; i5++){
							subsnewcellstr = subsnewcellstr+subsnew1[i5];
							subs4cellstr = subs4cellstr+subs4[i5];
							if(i5<subsnew1.length-1){
								subsnewcellstr = subsnewcellstr+"/";
								subs4cellstr = subs4cellstr+"/";
							}
						}
						FindCells f = new FindCells();
						//searching building blocks
						String cellstrs = f.findCells(subsnewcellstr);
						String[] subcells = cellstrs.split("/");

						//case 5.1.2:the cells of the first removed term
						if(i4 == 0){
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
						FindDiffCells f1 = new FindDiffCells();
						String diffcellstrs = f1.findDiffCells(subsnewcellstr,subs4cellstr);
						String[] diffcells = diffcellstrs.split("/");
						if(i4 == 1){
							for(i6 = 0; i6 < diffcells.length;i6++){
								shrink.put("cell",Integer.valueOf(diffcells[i6]));
								shrink.put("term",Integer.valueOf(subsnew[1]));
								shrink.put("type","shrink");
								shrink.put("before",subs3[0]+"/"+subs3[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);	
								showCells.put("shrinkcells", shrinkcellstr);
							}								

						}
					}

				}
				showCells.put("expandcells","null");
			}
			//case 5.2: if every expression term after M matches one before M
			if(s4.length==0){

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
					FindCells f = new FindCells();
					String cellstrs = f.findCells(subsnewcellstr);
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
				showCells.put("shrinkcells",shrinkcellstr);
				showCells.put("expandcells","null");
			}
		}
		//case 6:there are more expression terms after M than before M
		if(s2.length>s1.length){
			// Unlike case 5 these lists hold whole "text=n" entries. Matching still splits off the
			// text before "=".
			ArrayList<String> listB = new ArrayList<String>();
			for(int i = 0; i < s2.length;i++){
				listB.add(s2[i]);
			}
			ArrayList<String> listA = new ArrayList<String>();
			for(int j = 0; j<s1.length;j++){
				listA.add(s1[j]);
			}
			// Snapshot taken before listA is pruned, for the same reason as in case 5.
			ArrayList<String> listAtemp = new ArrayList<String>(listA);
			int k;
			//to find the different expression terms between expression terms before and after M
			for( k=0;k<listB.size();k++){
				String[] s4 = listB.get(k).split("=");
				for(int m = 0; m < listA.size();m++){
					String[] s3 = listA.get(m).split("=");
					if(s3[0].equals(s4[0])){
						listA.remove(m);
					}
				}
			}
			for( k=0;k<listAtemp.size();k++){
				String[] s3 = listAtemp.get(k).split("=");
				for(int m = 0; m < listB.size();m++){
					String[] s4 = listB.get(m).split("=");
					if(s3[0].equals(s4[0])){
						listB.remove(m);
					}
				}
			}
			int error = 0;
			//case 6.1:exactly one more expression term after M
			if(s2.length-s1.length == 1){
				int typeM = 0; //1-CORF,0-TNF
				int isCell = 0; //judge whether different cells exist
				for(int m = 0; m < listA.size();m++){
					String[] s3 = listA.get(m).split("=");  
					String[] subs3 = s3[0].split("/"); //the different element before M
					// isCell is overwritten on each pass, so it reflects only the last unmatched
					// term before M.
					if(subs3.length>2){
						isCell =1;
					}
					if(subs3.length<=2){
						isCell =0;
					}
					// n is fixed at 0, so each unmatched term before M is compared only with the
					// first unmatched term after M.
					int n = 0;
					if(n<listB.size()){
						String[] s5 = listB.get(n).split("=");
						String[] subs5 = s5[0].split("/"); //the relative different element after M
						for(int i1 = 0; i1 < subs3.length;i1++){
							if(!subs3[i1].equals(subs5[i1])){
								String[] column1 = subs3[i1].split(",");
								String[] column2 = subs5[i1].split(",");
								for(int r = 0; r < column1.length; r++){
									for(int t = 0; t < column2.length;t++){
										if(column1[r].equals(column2[t])){
											typeM = 1; //the differing elements share a value
										}
									}
								}
								// error keeps the index of the last differing element. It stays 0
								// when nothing differs, which leads to the coordinate branch
								// below.
								error = i1;

							}
							}
					}
				}
				String subsAcellstr = "";
				String subsBcellstr = "";
				String[] cellsA = {};
				FindCells f = new FindCells();
				if( isCell == 1){
					for(int n = 0; n < listA.size();n++){
						String[] sA = listA.get(n).split("=");
						String[] subsA = sA[0].split("/");
						for(int i1 = 2; i1 < subsA.length; i1++){
							subsAcellstr = subsAcellstr+subsA[i1];
							if(i1<subsA.length-1){
								subsAcellstr = subsAcellstr+"/";
							}
						}						
					}
					//find building blocks in the test case before M
					String cellAstrs = f.findCells(subsAcellstr);
					cellsA = cellAstrs.split("/");
				}
				String faultT = "";
				String after = "";
				//case 6.1.1: if the different elements are related, then CORF
				if(typeM ==1){ 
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
					if(faultT.equals("TNF")){
						shrink.put("cell","all");
						expand.put("cell","all");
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
					for(int n = 0; n < listB.size();n++){
						String[] s5 = listB.get(n).split("=");
						String[] subs5 = s5[0].split("/");
						if(n == 0){
							expand.put("term",Integer.valueOf(s5[1]));
						}
						if(n == 1){
							// The second added term is numbered one past the old count. With 3
							// terms before M it gets term 4.
							expand.put("term", s1.length+1);
						}
						expand.put("type","expand");
						if(faultT.equals("TNF")){
							expand.put("before",0);
							expand.put("after",subs5[0]+"/"+subs5[1]);

						}
						if(faultT.equals("CORF")){
							expand.put("cell","all");
							showCells.put("shrinkcells", "null");
							if(n==0){
								// Only reached with n == 0, so only the first unmatched term
								// before M is read.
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
					if(faultT.equals("TNF")){
						for(int i1 =0; i1<cellsA.length;i1++){
							shrink.put("cell",Integer.valueOf(cellsA[i1]));
							// The inner loop overwrites term and before, so each added record
							// carries the values of the last listA entry.
							for(int i2 = 0; i2 < listA.size();i2++){
								String[] s3 = listA.get(i2).split("=");
								String[] subs3 = s3[0].split("/");
								shrink.put("term",Integer.valueOf(s3[1]));
								shrink.put("type","shrink");
								shrink.put("before",subs3[0]+"/"+subs3[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
							}
							shrinkcellstr.add(shrinkcells);
							showCells.put("shrinkcells",shrinkcellstr);
						}
					}
					if(faultT.equals("CORF")){
						showCells.put("shrinkcells", "null");
					}
					for(int n = 0; n < listB.size();n++){
						String[] sB = listB.get(n).split("=");
						String[] subsB = sB[0].split("/");
						subsBcellstr = "";
						for(int i1 = 2; i1 < subsB.length; i1++){
							subsBcellstr = subsBcellstr+subsB[i1];
							if(i1<subsB.length-1){
								subsBcellstr = subsBcellstr+"/";
							}
						}
						String cellBstrs = f.findCells(subsBcellstr);
						String[] cellsB = cellBstrs.split("/");
						// Here expandresult holds an array of records, while every other case
						// stores a single object.
						JSONArray JsonArray = new JSONArray();
						for(int i2 =0; i2<cellsB.length;i2++){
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
						expandcellstr.add(expandcells);
						showCells.put("expandcells",expandcellstr);
					}
				}
			}
			//case 6.2:more than one additional expression term after M
			if(s2.length-s1.length > 1){ 
				String subcellstr1 = "";
				String subcellstr2 = "";
				String[] s3 = {};
				String[] s5 = {};
				String[] subs3 = {};
				String[] subs5 = {};
				String term = "";
				FindCells f = new FindCells();
				for(int m = 0; m < s1.length; m++){
					String[] sA = s1[m].split("=");
				}
				//count the different terms before M whose term value is below 3
				for(int m = 0; m < listA.size(); m++){
					s3 = listA.get(m).split("=");
					// error is still 0 on entry because case 6.1 and this case exclude each other,
					// so it now counts terms with n below 3.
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
				}
				for(int m = 0; m < listB.size(); m++){
					s5 = listB.get(m).split("=");
					subs5 = s5[0].split("/");
					for(int n = 2;n < subs5.length;n++){
						subcellstr2 = subcellstr2+subs5[n];
						if(n<subs5.length-1){
							subcellstr2 = subcellstr2+"/";
						}
					}
				}
				showCells.put("faultType",this.faultType);
				//case 6.2.1:if two of the different terms before M have a term value below 3
				for(int m =0; m< listA.size(); m++){
					s3 = listA.get(m).split("=");
					subs3 = s3[0].split("/");
					// Only counts of exactly 2 or 0 produce records. Any other count leaves
					// shrinkcells and expandcells unset.
					if(error == 2){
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
						String cellAstrs = f.findCells(subcellstr1);
						String[] cellsA = cellAstrs.split("/");
						for(int n =0; n < cellsA.length; n++){
							// The cell is stored as a string here, while the other cases store an
							// integer.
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
						String cellBstrs = f.findCells(subcellstr2);
						String[] cellsB = cellBstrs.split("/");
						for(int n =0; n < cellsB.length; n++){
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
		// The result is printed as a one-element JSON array. When no case matched, showCells is
		// printed without those keys.
		JSONArray JsonArray1 = new JSONArray();
		JsonArray1.add(showCells);
		System.out.println(JsonArray1);

	}

}
