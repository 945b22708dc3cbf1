/*
 * Classifies how a changed list of entries (stringB) differs from an original list (stringA) and
 * prints the classification as JSON. Each entry is read as key=term, where the key is
 * "/"-separated parts: the first two are comma lists (subscripts) and any further parts are cells.
 * compare picks a branch by comparing the two array lengths, then by key lengths or by which keys
 * occur on one side only. It fills one report with a fault type, the location and test case given
 * through the setters, and lists of shrink and expand records. Cell numbers come from FindCells
 * and FindDiffCells as "/"-separated integers, and the report is printed rather than returned.
 */
import java.util.ArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class Compare {
	private String oexp;
	private String qexp;
	private String faultType;
	/**
	 * Copied into the report by every branch that sets a fault type; it stays empty unless
	 * settestCase is called before compare.
	 */
	private String testCase = "";
	private String faultLocation = "";
	
	/**
	 * Only stores the two strings; the arrays that compare classifies are passed to compare
	 * itself.
	 */
	public Compare(String oexp, String qexp) {
		this.oexp = oexp;
		this.qexp = qexp;
	}
    
	public void settestCase(String testCase) {
		this.testCase = testCase;
	}
	
	/**
	 * Like settestCase, this must run before compare for the value to reach the printed report.
	 */
	public void setfaultLocation(String faultLocation) {
		this.faultLocation = faultLocation;
	}
	
	public void setfaultType(String faultType) {
		this.faultType = faultType;
	}
	
	// compare the oexp and qexp
	public void compare(String[] stringA, String[] stringB) {
		//oexp
		String[] s1 = stringA;
		//qexp
		String[] s2 = stringB;
		// One report is shared by every branch and every loop pass, so when several entries
		// differ, the last one that matches a branch decides faultType.
		JSONObject showCells = new JSONObject();
        // shrink and expand are reused for every record: each step overwrites some keys before
        // wrapping and adding them, so a key a step does not set keeps its earlier value.
        JSONObject shrink = new JSONObject();
        JSONObject expand = new JSONObject();
        JSONObject shrinkcells = new JSONObject();
        JSONObject expandcells = new JSONObject();
        // Both lists accumulate records over the whole call, across all differing entries.
        JSONArray expandcellstr = new JSONArray();
        JSONArray shrinkcellstr = new JSONArray();
        //the length of oexp and qexp are equal
		if (s1.length == s2.length) {
			// Entries are paired by index, and identical pairs are skipped, so only positions
			// whose text differs are classified.
			for (int i = 0 ; i < s1.length ; i++) {
				int a = 0;
				int b = 0;
				if (s1[i].equals(s2[i])) {
				} else {
					String after = "";
					//the function
					String[] s3 = s1[i].split("=");
					//the subscript of the function
					String[] subs3 = s3[0].split("/");
					//the new function with the same length with the function in oexp but different content
					String[] s5 = s2[i].split("=");
					//the subscript of the function
					String[] subs5 = s5[0].split("/");
					//the subscript of the function without "all"
					String subs3cellstr = "";
					//the subscript of the function without "all"
					String subs5cellstr = "";
					// Joins only the cell parts, e.g. "1,2/3,4/5/6" gives "5/6", each key over its
					// own parts.
					for (int k = 2 ; k < subs3.length ; k++) {
						subs3cellstr += subs3[k];
						if (k < subs3.length - 1) {
							subs3cellstr += "/";
						}
					}
					for (int k = 2 ; k < subs5.length ; k++) {
						subs5cellstr += subs5[k];
						if (k < subs5.length - 1) {
							subs5cellstr += "/";
						}
					}
					//LNF
					if (s3[0].length() == s5[0].length()) {
						showCells.put("faultType", "LNF");
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);
						// Only parts that differ while keeping their length produce records; when
						// just the term after "=" differs, every part matches and LNF is reported
						// with empty lists.
						for (int j = 0 ; j < subs5.length ; j++) {
							a = subs3[j].length();
							b = subs5[j].length();
							if (!subs3[j].equals(subs5[j])) {
								if (a == b) {
									// A differing subscript reports the whole term, shrinking the
									// old subscripts to 0 and expanding from 0 to the new ones;
									// there is no break, so two differing subscripts add two
									// pairs.
									if (j < 2) {
										shrink.put("cell", "all");
										expand.put("cell", "all");
										after = subs5[0] + "/" + subs5[1];
										shrink.put("term", Integer.valueOf(s3[1]));
										shrink.put("type", "shrink");
										shrink.put("before", subs3[0] + "/" + subs3[1]);
										shrink.put("after", 0);
										expand.put("term", Integer.valueOf(s3[1]));
										expand.put("type", "expand");
										expand.put("before", 0);
										expand.put("after", after);
										shrinkcells.put("shrinkresult", shrink);
										shrinkcellstr.add(shrinkcells);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
									// A differing cell part shrinks every cell of the old key and
									// expands every cell of the new key; each expand record's
									// after holds the old subscripts.
									if (j >= 2) {
										String subs3cellstrs = FindCells.findCells(subs3cellstr);
										String[] subs3cells = subs3cellstrs.split("/");
										for (int m = 0 ; m < subs3cells.length ; m++) {
											String subs3cell = subs3cells[m];
											shrink.put("cell", Integer.valueOf(subs3cell));
											shrink.put("term", Integer.valueOf(s3[1]));
											shrink.put("type", "shrink");
											shrink.put("before", subs3[0] + "/" + subs3[1]);
											shrink.put("after", 0);
											shrinkcells.put("shrinkresult", shrink);
											shrinkcellstr.add(shrinkcells);
										}
										String subs5cellstrs = FindCells.findCells(subs5cellstr);
										String[] subs5cells = subs5cellstrs.split("/");
										for (int n = 0 ; n < subs5cells.length ; n++) {
											String subs5cell = subs5cells[n];
											expand.put("cell", Integer.valueOf(subs5cell));
											expand.put("term", Integer.valueOf(s3[1]));
											expand.put("type", "expand");
											expand.put("before", 0);
											expand.put("after", subs3[0] + "/" + subs3[1]);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
										}
										// all cells of the term are listed, once
										break;
									}
								}
							}
						}
						showCells.put("shrinkcells", shrinkcellstr);
						showCells.put("expandcells", expandcellstr);
					}
					//LIF
					if(s5[0].length() + 4 == s3[0].length()){
						showCells.put("faultType", "LIF");
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);
						for (int j = 0 ; j < subs5.length ; j++) {
							a = subs3[j].length();
							b = subs5[j].length();
							if (b < a) {
								if (j < 2) {
									after = subs5[0] + "/" + subs5[1];
									shrink.put("cell", "all");
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before", subs3[0] + "/" + subs3[1]);
									shrink.put("after", after);
									shrinkcells.put("shrinkresult", shrink);
									shrinkcellstr.add(shrinkcells);
								}
								// The shrunk cells are those FindDiffCells returns for the old and
								// new cell strings, each shrunk to 0.
								if (j >= 2) {
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs5cellstr);
									String[] subcells = diffcellstrs.split("/");
									for (int m = 0 ; m < subcells.length ; m++) {
										shrink.put("cell", Integer.valueOf(subcells[m]));
										shrink.put("term", Integer.valueOf(s3[1]));
										shrink.put("type", "shrink");
										shrink.put("before", subs3[0] + "/" + subs3[1]);
										shrink.put("after", 0);
										shrinkcells.put("shrinkresult", shrink);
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
					//LRF
					if(s5[0].length() + 2 == s3[0].length()){
						showCells.put("faultType", "LRF");
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);
						int count = 0;
						// count is how many of the two subscripts differ.
						for (int r = 0; r < 2 ; r++) {
							if (!subs3[r].equals(subs5[r])) {
								count++;
							}
						}
							// The new subscript is split into its comma alternatives, but only
							// when the old subscript does not contain it. The alternative equal to
							// the old subscript becomes a shrink, and each other alternative
							// becomes an expand; the other subscript comes from the new key. For
							// old "1/3,4/5,6" and new "1,2/3/5", j = 0 shrinks to "1/3" and
							// expands "1/3" to "2/3". j = 1 is skipped because "3,4" contains "3".
							if (count == 2) {
				            	for (int j = 0 ; j < 2 ; j++) {
									//the first subscript
									String after0 = "";
					            	if (!(subs3[j].contains(subs5[j])) && j == 0) {
					            		shrink.put("cell", "all");
										expand.put("cell", "all");
					            		String[]temp = subs5[j].split(",");
					            		after0 = ("/" + subs5[1]);
										for (int m = 0 ; m < temp.length ; m++) {
											String after1 = "";
											if (subs3[j].equals(temp[m])) {
												shrink.put("term", Integer.valueOf(s3[1]));
												shrink.put("type", "shrink");
												shrink.put("before", subs3[0] + "/" + subs3[1]);
												after1 = temp[m] + after0;
												shrink.put("after", after1);
												shrinkcells.put("shrinkresult", shrink);
												shrinkcellstr.add(shrinkcells);
											}
											if (!subs3[j].equals(temp[m])) {
												expand.put("term", Integer.valueOf(s3[1]));
												expand.put("type", "expand");
												expand.put("before", subs3[0] + after0);
												after = temp[m] + after0;
												expand.put("after", after);
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}
					            	}
					            	//the second subscript
					            	if (!(subs3[j].contains(subs5[j])) && j == 1) {
					            		shrink.put("cell", "all");
										expand.put("cell", "all");
					            		String[]temp = subs5[j].split(",");
					            		for (int m = 0 ; m < temp.length ; m++) {
					            			String after2 = "";
											after = "";
											after += subs5[0] + "/";
											shrink.put("term", Integer.valueOf(s3[1]));
											expand.put("term", Integer.valueOf(s3[1]));
											if (subs3[j].equals(temp[m])) {
												shrink.put("type", "shrink");
												shrink.put("before", subs3[0] + "/" + subs3[1]);
												after2 = after + subs3[j];
												shrink.put("after", after2);
												shrinkcells.put("shrinkresult", shrink);
												shrinkcellstr.add(shrinkcells);
											}
											if (!subs3[j].equals(temp[m])) {
												expand.put("type", "expand");
												expand.put("before", after + subs3[1]);
												after += temp[m];
												expand.put("after", after);
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
					            		}
					            	}
				            	}
				            }
							// With both subscripts unchanged, the change is in the cells, and
							// FindDiffCells gives the cells to shrink; exactly one changed
							// subscript adds no records.
							if (count ==0) {
								String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs5cellstr);
								String[] subcells = diffcellstrs.split("/");
								for (int j = 0 ; j < subcells.length ; j++) {
									shrink.put("cell", Integer.valueOf(subcells[j]));
									shrink.put("term", Integer.valueOf(s3[1]));
									shrink.put("type", "shrink");
									shrink.put("before", subs3[0] + "/" + subs3[1]);
									shrink.put("after", 0);
									shrinkcells.put("shrinkresult", shrink);
									shrinkcellstr.add(shrinkcells);
								}
							}
							showCells.put("shrinkcells", shrinkcellstr);
			        		showCells.put("expandcells", expandcellstr);
					}
					//LOF
					if (s5[0].length() > s3[0].length()) {
						showCells.put("faultType", "LOF");
						showCells.put("faultLocation", faultLocation);
						showCells.put("testCase", testCase);
						showCells.put("shrinkcells", "null");
						// A part that the old key lacks counts as empty.
						for (int j = 0; j < subs5.length; j++) {
							a = j < subs3.length ? subs3[j].length() : 0;
							b = subs5[j].length();
							if (b > a) {
								// For a longer subscript, the after keeps the other subscript from
								// the new key and replaces this one with the new alternatives. For
								// old "1/2" and new "1,3/2", j = 0 gives after "3/2".
								if (j < 2) {
									expand.put("cell", "all");
									// The comma alternatives different from the old subscript form
									// this subscript's after, joined by ",".
									String[] temp = subs5[j].split(",");
									String alternatives = "";
									for (int m = 0 ; m < temp.length ; m++) {
										if (!subs3[j].equals(temp[m])) {
											alternatives += (alternatives.equals("") ? "" : ",") + temp[m];
										}
									}
									if (j == 0) {
										after = alternatives + "/" + subs5[1];
									}
									if (j == 1) {
										after = subs5[0] + "/" + alternatives;
									}
									expand.put("term", Integer.valueOf(s3[1]));
									expand.put("type", "expand");
									expand.put("before", subs3[0] + "/" + subs3[1]);
									expand.put("after", after);
									expandcells.put("expandresult", expand);
									expandcellstr.add(expandcells);
								}
								// A longer cell part expands the cells FindDiffCells returns, and
								// each record's after holds the old subscripts.
								if (j >= 2) {
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs5cellstr);
									String[] subcells = diffcellstrs.split("/");
									for (int m = 0 ; m < subcells.length ; m++) {
										expand.put("cell", Integer.valueOf(subcells[m]));
										expand.put("term", Integer.valueOf(s3[1]));
										expand.put("type", "expand");
										expand.put("before", 0);
										expand.put("after", subs3[0] + "/" + subs3[1]);
										expandcells.put("expandresult", expand);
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
		// With fewer new entries, entries are matched by key alone and their terms are ignored.
		if (s2.length < s1.length) {
			//get the different part of the s1 and s2
			ArrayList<String> listB = new ArrayList<String>();
			for (int i = 0 ; i < s2.length ; i++) {
				//the new function
				String[] subs2 = s2[i].split("=");
				listB.add(subs2[0]);
			}
			ArrayList<String> listA = new ArrayList<String>();
			for (int j = 0 ; j <  s1.length ; j++) {
				//the old function
				String[] subs1 = s1[j].split("=");
				listA.add(subs1[0]);
			}
			ArrayList<String> listAtemp = new ArrayList<String>(listA);
			int k;
			// Every key that occurs in listB is removed from listA, and i3 steps back after each
			// removal so the shifted element is checked too. The next loop does the reverse
			// against the untouched copy listAtemp, leaving listA with keys found only in stringA
			// and listB with keys found only in stringB.
			for (k = 0 ; k < listB.size() ; k++) {
				for (int i3 = 0 ; i3 < listA.size() ; i3++) {
					if (listA.get(i3).equals(listB.get(k))) {
						listA.remove(i3);
						i3--;
					}
				}
			}
			for (k = 0 ; k < listAtemp.size() ; k++) {
				for (int i3 = 0 ; i3 < listB.size() ; i3++) {
					if (listB.get(i3).equals(listAtemp.get(k))) {
						listB.remove(i3);
						i3--;
					}
				}
			}
			//list to array
			//s3 save the different part of s1 and s2
			int sizeA = listA.size(); 
	        String[] s3 = new String[sizeA]; 
	        for (int m = 0 ; m < listA.size() ; m++) {
	        	s3[m] = listA.get(m);
	        }
			//s4 save the different part of s2 and s1
	        int sizeB = listB.size(); 
	        String[] s4 = new String[sizeB]; 
	        for (int n = 0 ; n < listB.size() ; n++) {
	        	s4[n] = listB.get(n);
	        }
			ArrayList<String> listC = new ArrayList<String>();
			int i2;
			int i1;
			// snew collects the full old entries, key and term, whose key occurs only in stringA,
			// ordered by s3 and then by s1.
			for (i1 = 0 ; i1 < s3.length ; i1++) {
				for (int i3 = 0 ; i3 < s1.length ; i3++) {
					String[] s11 = s1[i3].split("=");
					if (s11[0].equals(s3[i1])) {
						listC.add(s1[i3]);
					}
				}
			}
			int sizeC = listC.size(); 
	        String[] snew = new String[sizeC]; 
	        for (i2 = 0 ; i2 < listC.size() ; i2++) {
	        	snew[i2] = listC.get(i2);
	        }
	        //DORF
	        if(s4.length > 0) {
	        	showCells.put("faultType", "DORF");
				showCells.put("faultLocation", faultLocation);
				showCells.put("testCase", testCase);
	        	int count = 0;
	        	int count1 = 0;
	        	String[] subs4 = s4[0].split("/");
	        	String[] subs3 = s3[0].split("/");
	        	for (int i3 = 0 ; i3 < subs4.length ; i3++) {
	        		if (i3 < 2) {
		        		if (subs4[i3].equals(subs3[i3])) {
		        			count++;
		        		}
	        		}
	        		if (i3 >= 2) {
	        			if (subs4[i3].equals(subs3[i3])) {
		        			count1++;
		        		}
	        		}
	        	}
	        	// When every old cell part matches, each removed entry is shrunk whole; only the
	        	// first two entries set before and after, so later entries carry over the second's
	        	// values.
	        	if (count1 == subs3.length - 2) {
	        		for (int i4 = 0 ; i4 < snew.length ; i4++) {
	        			String[] subsnew = snew[i4].split("=");
	        	    	shrink.put("cell", "all");
	        			shrink.put("term", Integer.valueOf(subsnew[1]));
	        			shrink.put("type", "shrink");
	        			if (i4 == 0) {
	        				shrink.put("before", subs3[0] + "/" + subs3[1]);
	        				shrink.put("after", 0);
	        			}
	        			if (i4 == 1) {
	        				shrink.put("before", subsnew[0].split("/")[0] + "/" + subsnew[0].split("/")[1]);
	        				shrink.put("after", subs4[0] + "/" + subs4[1]);
	        			}
	        			shrinkcells.put("shrinkresult", shrink);
		    			shrinkcellstr.add(shrinkcells);
		    			showCells.put("shrinkcells", shrinkcellstr);
	        		}
	        	}
	        	// When both subscripts match, the first removed entry shrinks all its cells. The
	        	// second shrinks the cells FindDiffCells finds between its cell parts and the new
	        	// key's parts at the same positions.
	        	if (count == 2) {
	        		for (int i4 = 0 ; i4 < snew.length ; i4++) {
	        			String[] subsnew = snew[i4].split("=");
	        			String[] subsnew1 = subsnew[0].split("/");
	        			String subsnewcellstr = "";
	        			String subs4cellstr = "";
	        			for (int i5 = 2 ; i5 < subsnew1.length ; i5++) {
	        				subsnewcellstr += subsnew1[i5];
	        				subs4cellstr += subs4[i5];
	        				if (i5 < subsnew1.length - 1) {
	        					subsnewcellstr += "/";
	        					subs4cellstr += "/";
	        				}
	        			}
	        			String cellstrs = FindCells.findCells(subsnewcellstr);
	        			String[] subcells = cellstrs.split("/");
	        			if (i4 == 0) {
		            		for (int i6 = 0 ; i6 < subcells.length ; i6++) {
		            			shrink.put("cell", Integer.valueOf(subcells[i6]));
			        			shrink.put("term", Integer.valueOf(subsnew[1]));
			        			shrink.put("type", "shrink");
			        			shrink.put("before", subs3[0] + "/" + subs3[1]);
			        			shrink.put("after", 0);
			        			shrinkcells.put("shrinkresult", shrink);
				    			shrinkcellstr.add(shrinkcells);
				    			showCells.put("shrinkcells", shrinkcellstr);
		            		}
	        			}
	        			String diffcellstrs = FindDiffCells.findDiffCells(subsnewcellstr, subs4cellstr);
	        			String[] diffcells = diffcellstrs.split("/");
	        			if (i4 == 1) {
		            		for (int i6 = 0 ; i6 < diffcells.length ; i6++) {
		            			shrink.put("cell", Integer.valueOf(diffcells[i6]));
			        			shrink.put("term", Integer.valueOf(subsnew[1]));
			        			shrink.put("type", "shrink");
			        			shrink.put("before", subsnew1[0] + "/" + subsnew1[1]);
			        			shrink.put("after", 0);
			        			shrinkcells.put("shrinkresult", shrink);
				    			shrinkcellstr.add(shrinkcells);
				    			showCells.put("shrinkcells", shrinkcellstr);
		            		}
	        			}
	        		}
	        	}
	        	showCells.put("expandcells", "null");
	        }
			//TOF
	        if (s4.length == 0) {
	        	showCells.put("faultType", "TOF");
				showCells.put("faultLocation", faultLocation);
				showCells.put("testCase", testCase);
	        	for (i2 = 0 ; i2 < snew.length ; i2++) {
					String[] subsnew = snew[i2].split("=");
					String[] subsnew1 = subsnew[0].split("/");
					String subsnewcellstr = "";
					for (int i3 = 2 ; i3 < subsnew1.length ; i3++) {
						subsnewcellstr += subsnew1[i3];
						if (i3 < subsnew1.length - 1) {
							subsnewcellstr += "/";
						}
					}
					String cellstrs = "";
					// The call is guarded so that FindCells is never given an empty cell string.
					if (!subsnewcellstr.equals("")) {
						cellstrs = FindCells.findCells(subsnewcellstr);
					}
					// When both subscripts list all of 1,2,3,4 and the key has cell parts, the
					// entry is reported per cell; otherwise it is reported as "all".
					if (subsnew1[0].equals("1,2,3,4") && subsnew1[1].equals("1,2,3,4") && !cellstrs.equals("")) {
						String[] subcells = cellstrs.split("/");
						for (int i4 = 0 ; i4 < subcells.length ; i4++) {
							shrink.put("cell", Integer.valueOf(subcells[i4]));
							shrink.put("term", Integer.valueOf(subsnew[1]));
							shrink.put("type", "shrink");
							shrink.put("before", subsnew1[0] + "/" + subsnew1[1]);
							shrink.put("after", 0);
							shrinkcells.put("shrinkresult", shrink);
							shrinkcellstr.add(shrinkcells);
						}
					} else {
						shrink.put("cell", "all");
						shrink.put("term", Integer.valueOf(subsnew[1]));
						shrink.put("type", "shrink");
						shrink.put("before", subsnew1[0] + "/" + subsnew1[1]);
						shrink.put("after", 0);
						shrinkcells.put("shrinkresult", shrink);
						shrinkcellstr.add(shrinkcells);
					}
				}
				showCells.put("shrinkcells", shrinkcellstr);
				showCells.put("expandcells", "null");
			}
		}
		// With more new entries, the lists hold whole entries but are still matched by key. listA
		// keeps old entries whose key is gone, and listB keeps new entries whose key is new, each
		// with its term.
		if (s2.length > s1.length) {
			//get the different part of the s1 and s2
			ArrayList<String> listB = new ArrayList<String>();
			for (int i = 0 ; i < s2.length ; i++) {
				listB.add(s2[i]);
			}
			ArrayList<String> listA = new ArrayList<String>();
			for (int j = 0 ; j <  s1.length ; j++) {
				listA.add(s1[j]);
			}
			ArrayList<String> listAtemp = new ArrayList<String>(listA);
			int k;
			for (k = 0 ; k < listB.size() ; k++) {
				String[] s4 = listB.get(k).split("=");
				for (int m = 0 ; m < listA.size() ; m++) {
					String[] s3 = listA.get(m).split("=");
					if (s3[0].equals(s4[0])) {
						listA.remove(m);
						m--;
					}
				}
			}
			for (k = 0 ; k < listAtemp.size() ; k++) {
				String[] s3 = listAtemp.get(k).split("=");
				for (int m = 0 ; m < listB.size() ; m++) {
					String[] s4 = listB.get(m).split("=");
					if (s3[0].equals(s4[0])) {
						listB.remove(m);
						m--;
					}
				}
			}
			// mark is read two ways: with one extra entry it holds a part index, and in the ENF
			// case it counts terms below 3.
			int mark = 0;
			//CORF  TNF
			if (s2.length - s1.length == 1) {
				int typeM = 0;
				for (int m = 0 ; m < listA.size() ; m++) {
					String[] s3 = listA.get(m).split("=");
					String[] subs3 = s3[0].split("/");
					// only the first function of listB is compared
					int n = 0;
					// Only the first new qexp entry (n = 0) is compared, over the parts both
					// keys have.
					if (n < listB.size()) {
						String[] s5 = listB.get(n).split("=");
						String[] subs5 = s5[0].split("/");
						// A comma item shared between differing parts makes the change CORF (typeM
						// 1); otherwise it stays TNF. mark takes each differing index, so the last
						// one over all leftover entries wins. For old "1,2/3" and new "2/3", part
						// 0 differs and shares "2", giving CORF with mark 0.
						for (int i1 = 0 ; i1 < subs3.length && i1 < subs5.length ; i1++) {
							if(!subs3[i1].equals(subs5[i1])) {
								String[] column1 = subs3[i1].split(",");
								String[] column2 = subs5[i1].split(",");
								for(int r = 0 ; r < column1.length ; r++) {
									for(int t = 0 ; t < column2.length ; t++) {
										if(column1[r].equals(column2[t])) {
											typeM = 1;
										}
									}
								}
								mark = i1;
							}
						}
					}
				}
				String subsAcellstr = "";
				String subsBcellstr = "";
				String[] cellsA = {};
				// Cell parts of the leftover oexp entries, each entry's ended by ";".
				for (int n = 0 ; n < listA.size() ; n++) {
					String[] sA = listA.get(n).split("=");
				 	String[] subsA = sA[0].split("/");
					for (int i1 = 2 ; i1 < subsA.length ; i1++) {
						subsAcellstr += subsA[i1];
						if (i1 < subsA.length - 1) {
							subsAcellstr += "/";
						}
					}
					subsAcellstr += ";";
				}
				String faultT = "";
				if (typeM == 1) {
					faultT = "CORF";
					showCells.put("faultType", faultT);
					showCells.put("faultLocation", faultLocation);
					showCells.put("testCase", testCase);
				}
				if (typeM == 0) {
					faultT = "TNF";
					showCells.put("faultType", faultT);
					showCells.put("faultLocation", faultLocation);
					showCells.put("testCase", testCase);
				}
				// A subscript-level change, or none found (mark 0), reports whole terms. TNF
				// shrinks each leftover old entry to 0, while CORF sets shrinkcells to the string
				// "null".
				if (mark < 2) {
					if (faultT.equals("TNF")) {
						shrink.put("cell", "all");
						expand.put("cell", "all");
						for (int i1 = 0 ; i1 < listA.size() ; i1++) {
							String[] s3 = listA.get(i1).split("=");
							String[] subs3 = s3[0].split("/");
							shrink.put("term", Integer.valueOf(s3[1]));
		        			shrink.put("type", "shrink");
		        			shrink.put("before", subs3[0] + "/" + subs3[1]);
		        			shrink.put("after", 0);
		        			shrinkcells.put("shrinkresult", shrink);
			    			shrinkcellstr.add(shrinkcells);
			    			showCells.put("shrinkcells", shrinkcellstr);
						}
					}
					for (int n = 0 ; n < listB.size() ; n++) {
						String[] s5 = listB.get(n).split("=");
						String[] subs5 = s5[0].split("/");
						// The first new entry keeps its own term and the second is numbered
						// s1.length + 1; later entries keep the term last set on expand.
						if (n == 0) {
							expand.put("term", Integer.valueOf(s5[1]));
						}
						if (n == 1) {
							expand.put("term", s1.length + 1);
						}
						expand.put("type", "expand");
						if (faultT.equals("TNF")) {
							expand.put("before", 0);
							expand.put("after", subs5[0] + "/" + subs5[1]);
						}
						if(faultT.equals("CORF")) {
							expand.put("cell", "all");
							showCells.put("shrinkcells", "null");
							if (n == 0) {
								// The CORF expand starts from the subscripts of the first leftover
								// old entry, so listA must hold at least one entry here.
								String[] s3 = listA.get(n).split("=");
								String[] subs3 = s3[0].split("/");
								expand.put("before", subs3[0] + "/" + subs3[1]);
								expand.put("after", subs5[0] + "/" + subs5[1]);
							}
							if (n == 1) {
								expand.put("before", 0);
								expand.put("after", subs5[0] + "/" + subs5[1]);
							}
						}
						expandcells.put("expandresult", expand);
						expandcellstr.add(expandcells);
						showCells.put("expandcells", expandcellstr);
					}
				}
				// A change in a cell part reports per cell; a TNF entry without cell parts gets an
				// empty cell list and reports nothing.
				if (mark >= 2) {
					if (faultT.equals("TNF")) {
						// Each leftover entry's own cells are reported under its term; an entry with no
						// cell parts reports none.
						for (int i2 = 0 ; i2 < listA.size() ; i2++) {
							String[] s3 = listA.get(i2).split("=");
							String[] subs3 = s3[0].split("/");
							cellsA = subs3.length > 2 ? FindCells.findCells(subsAcellstr.split(";", -1)[i2]).split("/") : new String[0];
							for (int i1 = 0 ;i1 < cellsA.length ; i1++) {
								shrink.put("cell", Integer.valueOf(cellsA[i1]));
								shrink.put("term", Integer.valueOf(s3[1]));
			        			shrink.put("type", "shrink");
			        			shrink.put("before", subs3[0] + "/" + subs3[1]);
			        			shrink.put("after", 0);
			        			shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);
				    			showCells.put("shrinkcells", shrinkcellstr);
							}
						}
					}
					if(faultT.equals("CORF")) {
						showCells.put("shrinkcells", "null");
					}
					for (int n = 0 ; n < listB.size() ; n++) {
						String[] sB = listB.get(n).split("=");
					 	String[] subsB = sB[0].split("/");
					 	subsBcellstr = "";
						for (int i1 = 2 ; i1 < subsB.length ; i1++) {
							subsBcellstr += subsB[i1];
							if (i1 < subsB.length - 1) {
								subsBcellstr += "/";
							}
						}
						String cellBstrs = FindCells.findCells(subsBcellstr);
			 			String[] cellsB = cellBstrs.split("/");
			 			// In this case expandresult is an array with one record per cell, not a
			 			// single record as elsewhere, and each new entry gets a fresh array.
			 			JSONArray JsonArray = new JSONArray();
						for (int i2 = 0 ; i2 < cellsB.length ; i2++) {
							expand.put("cell", Integer.valueOf(cellsB[i2]));
							if (n == 0) {
								expand.put("term", Integer.valueOf(sB[1]));
							}
							if (n == 1) {
								expand.put("term", s1.length + 1);
							}
							expand.put("type", "expand");
							expand.put("before", 0);
							expand.put("after", subsB[0] + "/" + subsB[1]);
							JsonArray.add(expand);
							expandcells.put("expandresult", JsonArray);
						}
						expandcellstr.add(expandcells);
						showCells.put("expandcells", expandcellstr);
					}
				}
			}
			//ENF
			if (s2.length - s1.length > 1) {
				String subcellstr1 = "";
				String subcellstr2 = "";
				String[] s3 = {};
				String[] s5 = {};
				String[] subs3 = {};
				String[] subs5 = {};
				for (int m = 0 ; m < listA.size() ; m++) {
					s3 = listA.get(m).split("=");
					// mark counts leftover old entries whose term is below 3. A count of 2 reports
					// whole terms, 0 reports per cell, and any other count leaves ENF with no
					// shrink or expand lists.
					if (Integer.valueOf(s3[1]) < 3) {
						mark++;
					}
					subs3 = s3[0].split("/");
					for (int n = 2 ; n < subs3.length ; n++) {
						subcellstr1 += subs3[n];
						if (n < subs3.length - 1) {
							subcellstr1 += "/";
						}
					}
					// ";" ends each entry's cells
					subcellstr1 += ";";
				}
				for (int m = 0 ; m < listB.size() ; m++) {
					s5 = listB.get(m).split("=");
					subs5 = s5[0].split("/");
					for (int n = 2 ; n < subs5.length ; n++) {
						subcellstr2 += subs5[n];
						if (n < subs5.length - 1) {
							subcellstr2 += "/";
						}
					}
					subcellstr2 += ";";
				}
				showCells.put("faultType", "ENF");
				showCells.put("faultLocation", faultLocation);
				showCells.put("testCase", testCase);
				for (int m = 0 ; m < listA.size() ; m++) {
					s3 = listA.get(m).split("=");
					subs3 = s3[0].split("/");
					if (mark == 2) {
						shrink.put("cell", "all");
						// Here term and cell are stored as the raw substrings, without the
						// Integer.valueOf conversion the other branches use.
						shrink.put("term", s3[1]);
	        			shrink.put("type", "shrink");
	        			shrink.put("before", subs3[0] + "/" + subs3[1]);
	        			shrink.put("after", 0);
	        			shrinkcells.put("shrinkresult", shrink);
		    			shrinkcellstr.add(shrinkcells);
		    			showCells.put("shrinkcells", shrinkcellstr);
					}
					if (mark == 0) {
						// Each entry reports its own cells.
						String cellAstrs = FindCells.findCells(subcellstr1.split(";", -1)[m]);
						String[] cellsA = cellAstrs.split("/");
						for(int n = 0 ; n < cellsA.length ; n++) {
							shrink.put("cell", cellsA[n]);
							shrink.put("term", s3[1]);
		        			shrink.put("type", "shrink");
		        			shrink.put("before", subs3[0] + "/" + subs3[1]);
		        			shrink.put("after", 0);
		        			shrinkcells.put("shrinkresult", shrink);
			    			shrinkcellstr.add(shrinkcells);
			    			showCells.put("shrinkcells", shrinkcellstr);
						}
					}
				}
				for (int m = 0 ; m< listB.size() ; m++) {
					s5 = listB.get(m).split("=");
					subs5 = s5[0].split("/");
					if (mark == 2) {
						expand.put("cell", "all");
						expand.put("term", s5[1]);
	        			expand.put("type", "expand");
	        			expand.put("before", 0);
	        			expand.put("after", subs5[0] + "/" + subs5[1]);
	        			expandcells.put("expandresult", expand);
		    			expandcellstr.add(expandcells);
		    			showCells.put("expandcells", expandcellstr);
					}		
					if (mark == 0) {
						// Slot m of subcellstr2 lines up with listB entry m in the same way.
						String cellBstrs = FindCells.findCells(subcellstr2.split(";", -1)[m]);
						String[] cellsB = cellBstrs.split("/");
						for(int n = 0 ; n < cellsB.length ; n++) {
							expand.put("cell", cellsB[n]);
							expand.put("term", s5[1]);
		        			expand.put("type", "expand");
		        			expand.put("before", 0);
		        			expand.put("after", subs5[0] + "/" + subs5[1]);
		        			expandcells.put("expandresult", expand);
			    			expandcellstr.add(expandcells);
			    			showCells.put("expandcells", expandcellstr);
						}	
					}
				}
			}
		}
        // The report is wrapped in a one-element array and printed. When no branch sets anything,
        // such as for identical arrays, the printed object is empty.
        JSONArray JsonArray1 = new JSONArray();
        JsonArray1.add(showCells);
        System.out.println(JsonArray1);
	}
}
