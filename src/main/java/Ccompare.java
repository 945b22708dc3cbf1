import java.util.ArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Compares two expression listings entry by entry and prints one JSON object describing the cells
 * and terms that shrink or expand between them. Each entry has the form
 * "tag0/tag1/cell/cell...=term=...": the parts before "=" are split on "/", indexes 0 and 1 are
 * tags and index 2 onward are cell values.
 */
public class Ccompare {
	private String oexp;
	private String qexp;
	private String faultType;
	private String testCase="";
	private String faultLocation="";
	
	
	public Ccompare(String oexp,String qexp){
		this.oexp=oexp;
		this.qexp=qexp;
	}
	//test case
	public void settestCase(String testCase){
		this.testCase=testCase;
	}
	//fault location
	public void setfaultLocation(String faultLocation){
		this.faultLocation=faultLocation;
	}
	//set fault type
	public void setfaultType(String faultType){
		this.faultType=faultType;
	}
	
	/**
	 * stringA is the OEXP listing and stringB the QEXP listing. Which block runs depends only on
	 * their lengths: equal, stringB shorter, or stringB longer. The same shrink, expand,
	 * shrinkcells and expandcells objects are reused for every record. Each put overwrites only
	 * the keys it names, so a key set earlier (for example "cell") stays until it is written
	 * again.
	 */
	public void compare(String[] stringA,String[] stringB){
		String s1[]=stringA;
		String s2[]=stringB;
		
		//initiate JSONObjects and JSONArrays
		JSONObject showCells=new JSONObject();
		JSONObject shrink=new JSONObject();
		JSONObject expand=new JSONObject();
		JSONObject shrinkcells=new JSONObject();
		JSONObject expandcells=new JSONObject();
		
		JSONArray expandcellstr=new JSONArray();//JSONArray which is for expand cells
		JSONArray shrinkcellstr=new JSONArray();//JSONArray which is for shrink cells				
		
		//In general cases, OEXP and QEXP have the same length
		if(s1.length==s2.length){			
			// Entries are paired by index, so the two listings must be in the same order.
			// Identical entries produce no output.
			for(int i=0;i<s1.length;i++){
				int a=0;
				int b=0;
				if(!s1[i].equals(s2[i])){
					String after="";//after change
					//split s1 and s2 based on "="					
					String s3[]=s1[i].split("=");
					String subs3[]=s3[0].split("/");
					String s5[]=s2[i].split("=");
					String subs5[]=s5[0].split("/");
					String subs3cellstr="";
					String subs5cellstr="";
					//connect the set of cells string without tag T
					for(int k=2;k<subs3.length;k++){
						subs3cellstr+=subs3[k];
						if(k<subs3.length-1){
							subs3cellstr+="/";
						}					
					}				
					for(int k=2;k<subs5.length;k++){
						subs5cellstr+=subs5[k];
						if(k<subs5.length-1){
							subs5cellstr+="/";
						}
					}
					//when the strings of left parts of "=" has the same length, 
					//it indicates that there is a change in terms of datavalue which could be result of a shrink or an expand				
					if(s3[0].length()==s5[0].length()){					
						showCells.put("faultType", faultType);
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);
						//the fault type could be car, lor, lvr, lir
						for (int j=0;j<subs5.length;j++){
							// This loop runs over the QEXP part count while indexing OEXP parts,
							// so it relies on both sides having the same number of parts.
							a=subs3[j].length();
							b=subs5[j].length();					
							//when part of two strings are not identical,but have the same length							
							if(!subs3[j].equals(subs5[j])&&a==b){								
								//Part of the string is about Tags
								//e.g. 1=2/0=1, the change of Tag is 1 instead i.e. it indicates LVR
								if(j<2){									
									shrink.put("cell", "all");
									expand.put("cell", "all");
									after=subs5[0]+"/"+subs5[1];
									// The term number is the text after the first "=" and must
									// parse as an integer, otherwise Integer.valueOf throws.
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before",subs3[0]+"/"+subs3[1]);
									shrink.put("after", 0);												
									expand.put("term", Integer.valueOf(s3[1]));
									expand.put("type", "expand");
									expand.put("before", 0);												
									expand.put("after", after);
									//put them in JSONObject showCells
									shrinkcells.put("shrinkresult",shrink);												
									shrinkcellstr.add(shrinkcells);
									expandcells.put("expandresult",expand);												
									expandcellstr.add(expandcells);				
								}							
								//Part of the string is about the Cell Values
								if(j>=2){								
									String subs3cellstrs=FindCells.findCells(subs3cellstr);
									String subs3cells[]=subs3cellstrs.split("/");
									for(int m=0;m<subs3cells.length;m++){
										String subs3cell=subs3cells[m];
										shrink.put("cell", Integer.valueOf(subs3cell));
										shrink.put("term", Integer.valueOf(s3[1]));
										shrink.put("type", "shrink");
										shrink.put("before",subs3[0]+"/"+subs3[1]);
										shrink.put("after", 0);
										//put them in JSONObject showCells												
										shrinkcells.put("shrinkresult",shrink);							
										shrinkcellstr.add(shrinkcells);
									}
									//contain all the cells that have an expand
									//For example: 1/2/0/1/2=1=1s
									String subs5cellstrs=FindCells.findCells(subs5cellstr);
									String subs5cells[]=subs5cellstrs.split("/");
									for(int n=0;n<subs5cells.length;n++){										
										String subs5cell=subs5cells[n];
										expand.put("cell", Integer.valueOf(subs5cell));
										expand.put("term", Integer.valueOf(s3[1]));
										expand.put("type", "expand");
										expand.put("before", 0);												
										expand.put("after", subs3[0]+"/"+subs3[1]);
										//put them in JSONObject showCells
										expandcells.put("expandresult",expand);												
										expandcellstr.add(expandcells);
									}												
									// all cells of the term are listed, once
									break;
								}
							}
						}
						//put these together in JSONObject showCells
						showCells.put("shrinkcells", shrinkcellstr);
						showCells.put("expandcells", expandcellstr);								
					}					
					//For example: 1/2/0/1/2=1=1s    OEXP
					//             1/2/0/1=1=2s     QEXP  
					//when the string of left part of OEXP is 4 characters longer than QEXP,
					//it indicates that there is a term removed in OEXP, and it could be result of LIF
					if(s5[0].length()+4==s3[0].length()){						
						showCells.put("faultType", "LIF");
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);
						for (int j=0;j<subs5.length;j++){
							a=subs3[j].length();
							b=subs5[j].length();
							// Only parts where QEXP is shorter are reported. In this branch
							// "expandcells" is written as the text "null", not a JSON null.
							if(b<a){								
								//Part of the string is about Tags
								if(j<2){
									after=subs5[0]+"/"+subs5[1];
									shrink.put("cell", "all");
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before",subs3[0]+"/"+subs3[1]);
									shrink.put("after", after);												
									shrinkcells.put("shrinkresult",shrink);
									shrinkcellstr.add(shrinkcells);
								}							
								//Part of the string is about Values
								if(j>=2){
									// FindDiffCells gets both full cell strings, so the reported
									// cells are those it finds between the two sides rather than
									// just this part.
									String diffcellstrs=FindDiffCells.findDiffCells(subs3cellstr, subs5cellstr);									
									String subcells[]=diffcellstrs.split("/");									
									for(int m=0;m<subcells.length;m++){
										shrink.put("cell", Integer.valueOf(subcells[m]));
										shrink.put("term", Integer.valueOf(s3[1]));
										shrink.put("type", "shrink");
										shrink.put("before",subs3[0]+"/"+subs3[1]);
										shrink.put("after", 0);												
										shrinkcells.put("shrinkresult",shrink);
										shrinkcellstr.add(shrinkcells);
									}								
									// the difference covers every cell part, once
									break;
								}
							}
						}
						showCells.put("shrinkcells", shrinkcellstr);
						showCells.put("expandcells", "null");
					}				
					//when the string of left part of OEXP is 2 characters longer than QEXP,
					//it could be result of LRF
					if(s5[0].length()+2==s3[0].length()){						
						showCells.put("faultType", "LRF");
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);	
						// count holds how many of the two tags differ.
						int count=0;
						for (int r=0;r<2;r++){						
							if(!subs3[r].equals(subs5[r])){
								count++;
							}						
						}
							if(count==2) {								
								for (int j=0;j<2;j++){
									// Splitting the QEXP tag on "," lists its alternatives. The
									// alternative equal to the OEXP tag is recorded as the shrink
									// target, and every other alternative as an expand.
									if(!subs3[j].contains(subs5[j])&&j==0){
										shrink.put("cell", "all");
										expand.put("cell", "all");
										String[] temp=subs5[j].split(",");
										String suffix="/"+subs5[1];
										for(int m=0;m<temp.length;m++){
											if(subs3[j].equals(temp[m])){															
												shrink.put("term", Integer.valueOf(s3[1]));
												shrink.put("type", "shrink");
												shrink.put("before",subs3[0]+"/"+subs3[1]);
												String shrinkAfter=temp[m]+suffix;
												shrink.put("after", shrinkAfter);	
												shrinkcells.put("shrinkresult",shrink);
												shrinkcellstr.add(shrinkcells);
											}
											if(!subs3[j].equals(temp[m])){												
												expand.put("term", Integer.valueOf(s3[1]));
												expand.put("type", "expand");
												expand.put("before", subs3[0]+suffix);												
												after=temp[m]+suffix;
												expand.put("after", after);												
												//put them together in JSONObject showCells
												expandcells.put("expandresult",expand);											
												expandcellstr.add(expandcells);
											}
										}
									}
									// Same as above for the second tag. The first QEXP tag is kept
									// as the prefix, so "before" and "after" differ only in the
									// second tag.
									if(!subs3[j].contains(subs5[j])&&j==1){
										shrink.put("cell", "all");
										expand.put("cell", "all");
										String[] temp=subs5[j].split(",");
										for(int m=0;m<temp.length;m++){											
											after="";											
											after+=subs5[0]+"/";
											shrink.put("term", Integer.valueOf(s3[1]));
											expand.put("term", Integer.valueOf(s3[1]));
											if(subs3[j].equals(temp[m])){												
												shrink.put("type", "shrink");
												shrink.put("before",subs3[0]+"/"+subs3[1]);
												String shrinkAfter=after+subs3[j];
												shrink.put("after", shrinkAfter);
												shrinkcells.put("shrinkresult",shrink);
												shrinkcellstr.add(shrinkcells);
											}
											if(!subs3[j].equals(temp[m])){
												expand.put("type", "expand");
												expand.put("before", after+subs3[1]);												
												after+=temp[m];
												expand.put("after", after);												
												//put them together in JSONObject showCells
												expandcells.put("expandresult",expand);											
												expandcellstr.add(expandcells);
											}
										}		
									}									
								}								
							}

							//The fault is on a term in the range of cell value
							if(count==0) {
								String diffcellstrs=FindDiffCells.findDiffCells(subs3cellstr, subs5cellstr);									
								String subcells[]=diffcellstrs.split("/");
								for(int j=0;j<subcells.length;j++){
									shrink.put("cell", Integer.valueOf(subcells[j]));
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before",subs3[0]+"/"+subs3[1]);
									shrink.put("after", 0);
									shrinkcells.put("shrinkresult",shrink);
									shrinkcellstr.add(shrinkcells);
								}
							}
							showCells.put("shrinkcells", shrinkcellstr);
							showCells.put("expandcells", expandcellstr);									
					}	
					
					//when the string of left part of QEXP is longer than OEXP,
					//it could be result of LOF
					//OEXP  1|None|1=1=2
					//QEXP  None|None|None|2=1=1
					if(s5[0].length()>s3[0].length()){						
						showCells.put("faultType", "LOF");
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);
						showCells.put("shrinkcells", "null");
						// A part that the OEXP key lacks counts as empty.
						for (int j=0;j<subs5.length;j++){
							a=j<subs3.length?subs3[j].length():0;
							b=subs5[j].length();
							if(b>a){
								//Part of the string is about tag
								if(j<2){
									expand.put("cell", "all");
									String[] temp=subs5[j].split(",");									
									// The alternatives that differ from the OEXP tag form this tag's
									// "after", joined by ",".
									String alternatives="";
									for(int m=0;m<temp.length;m++){
										if(!subs3[j].equals(temp[m])){
											alternatives+=(alternatives.equals("")?"":",")+temp[m];
										}
									}
									//e.g. 1,2/0=1=1|2/2,3/1|3/1,3/2|3/2=1=..
									if(j==0){
										after=alternatives+"/"+subs5[1];
									}
									//e.g. 1/2,3|1/1,3/2|1/2,3=1=..
									if(j==1){
										after=subs5[0]+"/"+alternatives;
									}
									expand.put("term", Integer.valueOf(s3[1]));
									expand.put("type", "expand");
									expand.put("before", subs3[0]+"/"+subs3[1]);												
									expand.put("after", after);
									//put them together in JSONObject showCells
									expandcells.put("expandresult",expand);											
									expandcellstr.add(expandcells);
								}
								if(j>=2){
									String diffcellstrs=FindDiffCells.findDiffCells(subs3cellstr, subs5cellstr);
									String subcells[]=diffcellstrs.split("/");
									for(int m=0;m<subcells.length;m++){
										expand.put("cell",Integer.valueOf(subcells[m]));
										expand.put("term", Integer.valueOf(s3[1]));
										expand.put("type", "expand");
										expand.put("before", 0);												
										expand.put("after", subs3[0]+"/"+subs3[1]);
										//put them together in JSONObject showCells
										expandcells.put("expandresult",expand);											
										expandcellstr.add(expandcells);
									}
									// the difference covers every cell part, once
									break;
								}
							}
						}	
						showCells.put("expandcells", expandcellstr);
					}	
				}
			}
		}
		//test cases related to missing one term
		//three subcases:
		//subcase1: TOF:one term in tag appears more than once,lvr found 
		//subcase2: two terms in tag appear more than one, lvr notfound, just the fault type 
		//subcase3: one term in tag appears more than once, found the offending term 
		if(s2.length<s1.length){
			ArrayList<String> listB=new ArrayList<String>();
			for(int i=0;i<s2.length;i++){
				String subs2[]=s2[i].split("=");
				listB.add(subs2[0]);
			}			
			ArrayList<String> listA=new ArrayList<String>();
			for(int j=0;j<s1.length;j++){
				String subs1[]=s1[j].split("=");
				listA.add(subs1[0]);
			}
			//listA and listB indicate the left part of "=" in oexp and qexp respectively
			ArrayList<String> listAtemp=new ArrayList<String>(listA);
			//remove common strings
			for(int k=0;k<listB.size();k++){				
				for(int i=0;i<listA.size();i++){
					if((listA.get(i)).equals(listB.get(k))) {
						// The next element shifts into slot i, so i is checked again.
						listA.remove(i);						
						i--;
					}
				}
			}			
			for(int k=0;k<listAtemp.size();k++){				
				for(int i=0;i<listB.size();i++){
					if((listB.get(i)).equals(listAtemp.get(k))) {
						listB.remove(i);
						i--;
					}
				}
			}
			//In general cases, the size of listB should between 1 and 2.
			//when listB.size() is 0, it indicates that it could be result of TOF
			int sizeA=listA.size();
			String s3[]=new String[sizeA];
			for(int m=0;m<listA.size();m++){
				s3[m]=listA.get(m);
			}
			int sizeB=listB.size();
			String s4[]=new String[sizeB];
			for(int n=0;n<listB.size();n++){
				s4[n]=listB.get(n);
			}
			//snew contains all the elments in OEXP that have terms missed
			ArrayList<String> listC=new ArrayList<String>();
			for(int i=0;i<s3.length;i++){
				for(int j=0;j<s1.length;j++){
					String s[]=s1[j].split("=");
					if(s[0].equals(s3[i])){
						listC.add(s1[j]);
					}
				}
			}
			int sizeC=listC.size();
			String snew[]=new String[sizeC];
			for (int i=0;i<listC.size();i++){
				snew[i]=listC.get(i);
			}			
			// Needs at least one unmatched left part on each side, because s4[0] and s3[0] are
			// read directly. Only the first of each is compared.
			if(s4.length>0){
				showCells.put("faultType", faultType);
				showCells.put("faultLocation", faultLocation);
				showCells.put("testCase", testCase);
				int count=0;
				int count1=0;
				String subs4[]=s4[0].split("/");
				String[] subs3=s3[0].split("/");
				for(int i=0;i<subs4.length;i++){
					// count counts equal tags (at most 2) and count1 counts equal cell parts. The
					// loop walks QEXP's parts, so OEXP's first unmatched key must have at least as
					// many parts.
					if(i<2&&subs4[i].equals(subs3[i])){
						count++;
					}
					if(i>=2&&(subs4[i].equals(subs3[i]))){
						count1++;
					}
				}
				//there are only tags remained, subcase1:TOF,lvr found
				if(count1==subs3.length-2){
					for(int i=0;i<snew.length;i++){		
						String subsnew[]=snew[i].split("=");
						shrink.put("cell", "all");
						shrink.put("term", Integer.valueOf(subsnew[1]));
						shrink.put("type", "shrink");
						if(i==0){
							shrink.put("before",subs3[0]+"/"+subs3[1]);
							shrink.put("after",0);
						}
						if(i==1){
							shrink.put("before", subsnew[0].split("/")[0]+"/"+subsnew[0].split("/")[1]);
							shrink.put("after",subs4[0]+"/"+subs4[1]);
						}
						shrinkcells.put("shrinkresult", shrink);
						shrinkcellstr.add(shrinkcells);
						showCells.put("shrinkcells", shrinkcellstr);
					}					
				}
				//one term in tag appears more than once, subcase3: found the offending term
				if(count==2){					
					for(int i=0;i<snew.length;i++){						
						//store all the cells that need to change
						String subcells[]=null;
						String subsnew[]=snew[i].split("=");
						String subsnew1[]=subsnew[0].split("/");
						String subsnewcellstr="";
						String subs4cellstr="";
						for(int k=2;k<subsnew1.length;k++){
							subsnewcellstr+=subsnew1[k];
							subs4cellstr+=subs4[k];							
							if(k<subsnew1.length-1){
								subsnewcellstr+="/";
								subs4cellstr+="/";
							}					
						}
						String cellstrs=FindCells.findCells(subsnewcellstr);
						subcells=cellstrs.split("/");
						//there are no cells remained, just a term in tag could be found different
						//indicate TOF
						if(i==0){
							for(int j=0;j<subcells.length;j++){
								shrink.put("cell", Integer.valueOf(subcells[j]));
								shrink.put("term", Integer.valueOf(subsnew[1]));
								shrink.put("type", "shrink");
								shrink.put("before", subs3[0]+"/"+subs3[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);
								showCells.put("shrinkcells", shrinkcellstr);
							}
						}
						//The defect is on a term in the range of cell value, and I can find the offending term
						String[] diffcells=null;
						String diffcellstrs=FindDiffCells.findDiffCells(subsnewcellstr,subs4cellstr);
						diffcells=diffcellstrs.split("/");
						if(i==1){
							for(int j=0;j<diffcells.length;j++){
								shrink.put("cell", Integer.valueOf(diffcells[j]));
								shrink.put("term", Integer.valueOf(subsnew[1]));
								shrink.put("type", "shrink");
								shrink.put("before", subsnew1[0]+"/"+subsnew1[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);
								showCells.put("shrinkcells", shrinkcellstr);
							}
						}
					}	
				}				
				//the exception by the pre-processor is TOF
				showCells.put("expandcells", "null");								
			}
			//Now, I can't get the offending term, there is no element in listB
			//TOF:two terms in tag appear more than one, lvr notfound, just the fault type
			if(s4.length==0){
				showCells.put("faultType", "TOF");
				showCells.put("faultLocation", faultLocation);
				showCells.put("testCase", testCase);
				for(int j=0;j<snew.length;j++){					
					String subsnew[]=snew[j].split("=");
					String subsnew1[]=subsnew[0].split("/");
					String subsnewcellstr="";
					for(int k=2;k<subsnew1.length;k++){
						subsnewcellstr+=subsnew1[k];						
						if(k<subsnew1.length-1){
							subsnewcellstr+="/";
						}					
					}
					String cellstrs="";
					// findCells is skipped for an entry that has no cell parts, and cellstrs then
					// stays empty.
					if(!subsnewcellstr.equals("")){
						cellstrs=FindCells.findCells(subsnewcellstr);
					}
					
					// When both tags are exactly "1,2,3,4" and there are cells, shrinks are reported
					// per cell. Anything else is reported as one shrink of the whole term.
					if(subsnew1[0].equals("1,2,3,4")&&subsnew1[1].equals("1,2,3,4")&&!cellstrs.equals("")){
						String[] subcells=cellstrs.split("/");		
						for(int i=0;i<subcells.length;i++){
							shrink.put("cell", Integer.valueOf(subcells[i]));
							shrink.put("term", Integer.valueOf(subsnew[1]));
							shrink.put("type", "shrink");
							shrink.put("before", subsnew1[0]+"/"+subsnew1[1]);
							shrink.put("after", 0);
							shrinkcells.put("shrinkresult", shrink);
							shrinkcellstr.add(shrinkcells);
						}
					}
					else {						
						//three are two tags remained, one with a terms missed, and the other one is complete
						shrink.put("cell", "all");
						shrink.put("term",Integer.valueOf(subsnew[1]));
						shrink.put("type", "shrink");
						shrink.put("before", subsnew1[0]+"/"+subsnew1[1]);
						shrink.put("after", 0);
						shrinkcells.put("shrinkresult", shrink);
						shrinkcellstr.add(shrinkcells);								
					}
								
				}
				showCells.put("shrinkcells", shrinkcellstr);															
				showCells.put("expandcells", "null");
			}
				
		}
		// QEXP has more entries. Entries are matched by their left part, but full entries are kept
		// in the lists.
		if(s2.length>s1.length){
			ArrayList<String> listB=new ArrayList<String>();
			for(int i=0;i<s2.length;i++){
				listB.add(s2[i]);
			}
			ArrayList<String> listA=new ArrayList<String>();
			for(int j=0;j<s1.length;j++){
				listA.add(s1[j]);
			}
			//remove commom strings  listA and listB
			ArrayList<String> listAtemp=new ArrayList<String>(listA);			
			for(int k=0;k<listB.size();k++){
				String s4[]=listB.get(k).split("=");
				for(int m=0;m<listA.size();m++){									
					String s3[]=listA.get(m).split("=");
					if((s3[0]).equals(s4[0])) {
						listA.remove(m);
						m--;
					}
				}
			}
						
			for(int k=0;k<listAtemp.size();k++){
				String s3[]=listAtemp.get(k).split("=");
				for(int m=0;m<listB.size();m++){
					String s4[]=listB.get(m).split("=");
					if((s3[0]).equals(s4[0])) {
						listB.remove(m);
						m--;
					}
				}
			}
										
			//listB.size()=1 indicates ENF
			//OEXP=1|None|1
			//QEXP=1|None|??|None
			//For example OEXP 1,2,3,3=3=3s QEXP 1,2,3=3=3s 1,2,3=4=3s
			int mark=0;
			//In general, there is only one term has difference in listA and listB
			if(s2.length-s1.length==1){
				int typeM=0;
				for(int m=0;m<listA.size();m++){
					String s3[]=listA.get(m).split("=");					
					String subs3[]=s3[0].split("/");
					//only the first remaining term of QEXP is compared
					if(listB.size()>0){
						String s5[]=listB.get(0).split("=");					
						String subs5[]=s5[0].split("/");
						// Only the parts that both keys have are compared.
						for(int i=0;i<subs3.length&&i<subs5.length;i++){
							if(!subs3[i].equals(subs5[i])){
								//As listA.size could be greater than 0, when changing a CELL value
								//the vartiaton cannot be CORF and TNF								
								String column1[]=subs3[i].split(",");
								String column2[]=subs5[i].split(",");
								for(int r=0;r<column1.length;r++){
									for(int t=0;t<column2.length;t++){
										if((column1[r]).equals(column2[t])) {
											typeM=1;
										}		
									}
								}										
								mark=i;							
							}
						}
					}					
				}
				String subsAcellstr="";
				String subsBcellstr="";
				String cellsA[]=new String[0];
				//The fault is way on the value of cell
				for(int n=0;n<listA.size();n++){
					String sA[]=listA.get(n).split("=");
					String subsA[]=sA[0].split("/");
					//store the cells of variable A which needs to change
					for (int i=2;i<subsA.length;i++){
						subsAcellstr+=subsA[i];
						if(i<subsA.length-1){
							subsAcellstr+="/";
						}					
					}
					// ";" ends each entry's cells
					subsAcellstr+=";";
				}
				String faultT="";
				// faultT is the local label CORF or TNF that picks the records below. showCells
				// still takes the fault type passed in through setfaultType.
				if(typeM==1){
					faultT="CORF";					
					showCells.put("faultType", faultType);
					showCells.put("faultLocation", faultLocation);
					showCells.put("testCase", testCase);
				}
				if(typeM==0){
					faultT="TNF";					
					showCells.put("faultType", faultType);
					showCells.put("faultLocation", faultLocation);
					showCells.put("testCase", testCase);					
				}
				//the mismatch is in tags
				if(mark<2){
					//E.g OEXP 1,2,3,3=3s QEXP 1,2,3=3s 1,2,3=4s
					if(faultT.equals("TNF")){
						shrink.put("cell", "all");
						expand.put("cell", "all");
						for(int i=0;i<listA.size();i++){
							String s3[]=listA.get(i).split("=");					
							String subs3[]=s3[0].split("/");
							shrink.put("term",Integer.valueOf(s3[1]));
							shrink.put("type", "shrink");
							shrink.put("before",subs3[0]+"/"+subs3[1]);
							shrink.put("after",0);
							shrinkcells.put("shrinkresult",shrink);
							shrinkcellstr.add(shrinkcells);
							showCells.put("shrinkcells", shrinkcellstr);
						}
					}
					for(int n=0;n<listB.size();n++){
						String s5[]=listB.get(n).split("=");					
						String subs5[]=s5[0].split("/");
						// The first unmatched QEXP entry keeps its own term number. The second
						// gets one past the OEXP entry count, as if it were appended to the end.
						if(n==0) {
							expand.put("term",Integer.valueOf(s5[1]));
						}
						if(n==1){
							//the new term that leads to TNF ,append to the end of QEXT
							expand.put("term",s1.length+1);
						}
						expand.put("type", "expand");					
						if(faultT.equals("TNF")){
							expand.put("before", 0);												
							expand.put("after", subs5[0]+"/"+subs5[1]);
						}
						if(faultT.equals("CORF")){
							expand.put("cell", "all");
							showCells.put("shrinkcells", "null");
							//OEXP=1|2|0=1=2|1  QEXP=0|1=2=2|1
							//OEXP=2=1s QEXP=1|None|None=1=2s
							if(n==0){
								String s3[]=listA.get(n).split("=");					
								String subs3[]=s3[0].split("/");
								expand.put("before",subs3[0]+"/"+subs3[1]);													
								expand.put("after",subs5[0]+"/"+subs5[1]);
							}
							//E.g OEXP 1,2,3,3=3s QEXP 1,2,3=3s 1,2,3=4s
							if(n==1){
								expand.put("before",0);													
								expand.put("after",subs5[0]+"/"+subs5[1]);
							}
						}
						expandcells.put("expandresult",expand);											
						expandcellstr.add(expandcells);
						showCells.put("expandcells", expandcellstr);
					}
				}
				//the mismatch is in cells
				if(mark>=2){
					//e.g for 1/1/0=3=1s var t1 1/2/2=7=1s var t11
					if(faultT.equals("TNF")){
						// Each unmatched OEXP entry's own cells are reported under its term and tags;
						// an entry with no cell parts reports none.
						for(int k=0;k<listA.size();k++){
							String s3[]=listA.get(k).split("=");					
							String subs3[]=s3[0].split("/");
							cellsA=subs3.length>2?FindCells.findCells(subsAcellstr.split(";",-1)[k]).split("/"):new String[0];
							for(int i=0;i<cellsA.length;i++){
								shrink.put("cell", Integer.valueOf(cellsA[i]));
								shrink.put("term",Integer.valueOf(s3[1]));
								shrink.put("type", "shrink");
								shrink.put("before",subs3[0]+"/"+subs3[1]);
								shrink.put("after",0);
								shrinkcells.put("shrinkresult",shrink);
								shrinkcellstr.add(shrinkcells);
								showCells.put("shrinkcells", shrinkcellstr);
							}
						}											
					}
					//OEXP=1|1=1s QEXP=1|None|1|4=1s
					if(faultT.equals("CORF")){
						showCells.put("shrinkcells", "null");
					}
					for(int n=0;n<listB.size();n++){
						String sB[]=listB.get(n).split("=");
						String subsB[]=sB[0].split("/");
						subsBcellstr="";						
						for (int i=2;i<subsB.length;i++){
							subsBcellstr+=subsB[i];
							if(i<subsB.length-1){
								subsBcellstr+="/";
							}					
						}
						String cellBstrs=FindCells.findCells(subsBcellstr);
						String cellsB[]=cellBstrs.split("/");
						// A fresh array per QEXP entry collects one expand record per cell under a
						// single "expandresult" key.
						JSONArray JsonArray=new JSONArray();
						for(int i=0;i<cellsB.length;i++){							
							expand.put("cell", Integer.valueOf(cellsB[i]));
							if(n==0) {
								expand.put("term",Integer.valueOf(sB[1]));
							}
							if(n==1){
								//the new term that leads to TNF ,append to the end of QEXT
								expand.put("term",s1.length+1);
							}
							expand.put("type", "expand");
							expand.put("before", 0);												
							expand.put("after", subsB[0]+"/"+subsB[1]);
							//I have three expand cells,but maybe later a shrinkcell will be appended
							//so use an array to store these three expandcells and put them in an array
							JsonArray.add(expand);
							expandcells.put("expandresult",JsonArray);
						}							
						expandcellstr.add(expandcells);		
						showCells.put("expandcells", expandcellstr);
					}
				}									
			}
			//E.g OEXP=1,2,3,3=3s QEXP=1,2s 1,2,3=1,2s 1,2,3=3s 1,2,3=3s
			if(s2.length-s1.length>1){
				String subcellstr1="";
				String subcellstr2="";
				String s3[]=new String[0];
				String s5[]=new String[0];
				String subs3[]=new String[0];
				String subs5[]=new String[0];
				for(int m=0;m<listA.size();m++){
					s3=listA.get(m).split("=");
					// The term must parse as an integer here. Further down it is stored as text,
					// unlike the other blocks.
					if(Integer.valueOf(s3[1])<3){
						mark++;
					}
					subs3=s3[0].split("/");
					for(int n=2;n<subs3.length;n++){
						subcellstr1+=subs3[n];
						if(n<subs3.length-1){
							subcellstr1+="/";
						}
					}
					// ";" ends each entry's cells
					subcellstr1+=";";
				}
				for(int m=0;m<listB.size();m++){
					s5=listB.get(m).split("=");					
					subs5=s5[0].split("/");
					for(int n=2;n<subs5.length;n++){
						subcellstr2+=subs5[n];
						if(n<subs5.length-1){
							subcellstr2+="/";
						}
					}
					subcellstr2+=";";
				}
				showCells.put("faultType", "ENF");
				showCells.put("faultLocation", faultLocation);
				showCells.put("testCase", testCase);
				for(int m=0;m<listA.size();m++){
					s3=listA.get(m).split("=");					
					subs3=s3[0].split("/");
					// Records are written only when mark is exactly 2 (whole-term shrink and
					// expand) or 0 (per-cell). Any other count leaves both arrays empty.
					if(mark==2){
						shrink.put("cell", "all");
						shrink.put("term", s3[1]);
						shrink.put("type", "shrink");
						shrink.put("before",subs3[0]+"/"+subs3[1]);
						shrink.put("after", 0);
						shrinkcells.put("shrinkresult",shrink);
						shrinkcellstr.add(shrinkcells);
						showCells.put("shrinkcells", shrinkcellstr);
					}
					if(mark==0){
						// Each entry reports its own cells.
						String cellAstrs=FindCells.findCells(subcellstr1.split(";",-1)[m]);
						String cellsA[]=cellAstrs.split("/");
						for(int n=0;n<cellsA.length;n++){
							shrink.put("cell", cellsA[n]);
							shrink.put("term", s3[1]);
							shrink.put("type", "shrink");
							shrink.put("before",subs3[0]+"/"+subs3[1]);
							shrink.put("after", 0);
							shrinkcells.put("shrinkresult",shrink);
							shrinkcellstr.add(shrinkcells);
							showCells.put("shrinkcells", shrinkcellstr);
						}
					}
				}
				for(int m=0;m<listB.size();m++){
					s5=listB.get(m).split("=");					
					subs5=s5[0].split("/");
					if(mark==2){
						expand.put("cell", "all");
						expand.put("term", s5[1]);
						expand.put("type", "expand");
						expand.put("before", 0);												
						expand.put("after", subs5[0]+"/"+subs5[1]);
						expandcells.put("expandresult",expand);
						expandcellstr.add(expandcells);
						showCells.put("expandcells", expandcellstr);
					}
					if(mark==0){
						String cellBstrs=FindCells.findCells(subcellstr2.split(";",-1)[m]);
						String cellsB[]=cellBstrs.split("/");
						for(int n=0;n<cellsB.length;n++){
							expand.put("cell", cellsB[n]);
							expand.put("term", s5[1]);
							expand.put("type", "expand");
							expand.put("before", 0);												
							expand.put("after", subs5[0]+"/"+subs5[1]);
							expandcells.put("expandresult",expand);
							expandcellstr.add(expandcells);
							showCells.put("expandcells", expandcellstr);
						}
					}
				}
			}
		}
		// The result is printed as a JSON array holding the single showCells object. It stays
		// empty if no branch matched.
		JSONArray JsonArray=new JSONArray();
		JsonArray.add(showCells);
		System.out.println(JsonArray);
	}
}
