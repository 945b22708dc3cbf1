/*
 * Compares two arrays of "segments=term" strings and prints, as one JSON array on standard output,
 * which cells shrank or expanded between them, together with a fault label. DoubleCompare first
 * drops every string the two arrays share, leaving s3 (only in the first array) and s4 (only in
 * the second), and then runs exactly one handling block chosen by the pair of their sizes. Each
 * block pairs s3[n] with s4[n] by position and compares the lengths of their slash-separated
 * segments. Column segments are turned into cell numbers through FindCells.findCells or
 * FindDiffCells.findDiffCells, and shrink and expand records are appended to two JSON arrays. The
 * exp and faultType fields, set beforehand, steer some branches and the final label; nothing is
 * returned.
 */
import java.util.ArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Holds only three string fields behind plain accessors. DoubleCompare reads exp and faultType
 * while it runs, so both must be set on the same instance before that method is called.
 */
public class DoubleCompare {
	/**
	 * Only stored and returned.
	 */
	String oriexp = "";
	/**
	 * Compared against the literal expressions "a+c+ef", "!(ab+cd)", "!(ab+cdef)" and "ab" to
	 * force particular branches. The (2,2) and (2,0) cases call exp.equals(...), so a null exp can
	 * make them throw NullPointerException. The other two checks put the literal first and accept
	 * null.
	 */
	String exp = "";
	/**
	 * Empty by default. When non-empty, it replaces the computed label in the (2,2), (2,1), (1,1)
	 * and (2,0) cases. The remaining cases copy it into the output without any test, so there an
	 * unset field yields an empty faultType.
	 */
	String faultType = "";
	
	public void setOriexp(String oriexp){
		this.oriexp = oriexp;
	}
	
	public void setExp(String exp){
		this.exp = exp;
	}
	
	public String getOriexp(){
		return this.oriexp;
	}
	
	public String getExp(){
		return this.exp;
	}

	/**
	 * Has an effect only if called before DoubleCompare, which reads faultType when it writes the
	 * label at the end of each case block.
	 */
	public void setfaultType(String faultType) {
		this.faultType = faultType;
	}

	public String getfaultType(){
		return this.faultType;
	}
	
	/**
	 * A void method that shares the class name, so it is not a constructor and runs only when
	 * called explicitly on an instance. Each array element is expected to look like
	 * "seg0/seg1/col/.../col=term", with an integer term after the "=". Neither array may be null.
	 * Every collection it uses is created here, so repeated calls do not carry records over. The
	 * result goes to System.out.println instead of being returned.
	 */
	public void DoubleCompare(String[] stringA, String[] stringB) {
		String [] s1 = stringA;
		String [] s2 = stringB;
		// shrinknum and expandnum count, for one entry pair, the segments that got shorter or
		// longer, and they are reset for each pair. shrinkTnum and expandTnum keep running over
		// all pairs of the call and decide the label at the end of the (2,2), (2,1) and (2,0)
		// cases.
		int shrinknum = 0,expandnum = 0,shrinkTnum=0,expandTnum=0;
		// The label that gets written out. It stays "" when no rule assigns one and faultType is
		// empty.
		String faultType0 = "";
		// showCells is the one object that is printed. The matching case block fills its
		// faultType, shrinkcells and expandcells keys; when the sizes of s3 and s4 match no case,
		// it stays empty.
		JSONObject showCells = new JSONObject();
		// shrink and expand are single record objects reused for every record. Each put replaces
		// the value under the same key (cell, term, type, before, after) before the object is
		// wrapped under shrinkresult or expandresult and appended.
		JSONObject shrink = new JSONObject();
		JSONObject expand = new JSONObject();
		JSONObject shrinkcells = new JSONObject();
		JSONObject expandcells = new JSONObject();
		// Output lists. Each appended element is the expandcells or shrinkcells wrapper, so the
		// order of the lists follows the order in which records are produced below.
		JSONArray expandcellstr = new JSONArray();
		JSONArray shrinkcellstr = new JSONArray();
		ArrayList<String> listB = new ArrayList<String>();
		
		// The inputs are copied into ArrayLists so that the loops below can remove elements
		// without touching the caller's arrays.
		for (int i = 0; i < s2.length; i++) {
			listB.add(s2[i]);
		}
		ArrayList<String> listA = new ArrayList<String>();
		for (int i = 0; i < s1.length; i++) {
			listA.add(s1[i]);
		}
		// 保存去重前的listA
		ArrayList<String> listAtemp = new ArrayList<String>(listA);
		
		// 从listA中删除与listB相同的项
		for (int k = 0; k < listB.size(); k++) {
			// Removes from listA every element equal to listB.get(k). The i-- after remove
			// re-reads the element that shifted into slot i, so adjacent duplicates are not
			// skipped. All occurrences go, not only the first: A = [x, y, x] and B = [x] leave
			// listA = [y].
			for (int i = 0; i < listA.size(); i++) {
				if ((listA.get(i)).equals(listB.get(k))) {
					listA.remove(i);
					i--;
				}
			}
		}
		
		// 从listB中删除与原listA相同的项
		for (int k = 0; k < listAtemp.size(); k++) {
			// Checks listB against listAtemp, the untouched copy, because listA no longer holds
			// the shared strings. Checking against listA would leave every common string in listB.
			// With A = [x, y] and B = [x, z], listA ends as [y] and listB as [z].
			for (int i = 0; i < listB.size(); i++) {
				if ((listB.get(i)).equals(listAtemp.get(k))) {
					listB.remove(i);
					i--;
				}
			}
		}

		// s3 and s4 keep the input order of the surviving strings. That order matters because
		// every case below pairs s3[n] with s4[n] by index.
		int sizeA = listA.size();
		String[] s3 = new String[sizeA];
		for (int m = 0; m < listA.size(); m++) {
			s3[m] = listA.get(m);
		}

		int sizeB = listB.size();
		String[] s4 = new String[sizeB];
		for (int n = 0; n < listB.size(); n++) {
			s4[n] = listB.get(n);
		}
		// Two entries are left on each side. A pair s3[n]/s4[n] is handled only when both carry
		// the same term. Its first two slash segments are compared by length, and the segments
		// from index 2 on are treated as column lists that name cells.
		if (s3.length == 2 && s4.length == 2) {
			for (int n = 0; n < s3.length; n++) {
				// Every entry must contain an "=", otherwise str1[1] throws
				// ArrayIndexOutOfBoundsException. str1[1] must also parse as an integer, because
				// Integer.valueOf turns it into the "term" of every record.
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s4[n].split("=");
				String[] subs4 = str2[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				// The per-pair counters restart here, and cell, cells and the text variables are
				// redeclared, so nothing from the previous pair leaks into this one. Only the
				// running totals carry over.
				shrinknum = 0;
				expandnum = 0;
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				// Joins segments 2 onward back into one slash-separated string. "ab/cd/1,2/3,4"
				// gives "1,2/3,4", and an entry with only two segments gives "".
				for (int i = 2; i < subs3.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs3.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				// An empty subcellstr splits into one empty element, so coloumn.length is 1 and
				// cellAll stays 0. That keeps the "all" test below false for entries without
				// column segments.
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				// cell becomes "all" only when every column segment is exactly "1,2,3,4".
				// "1,2,3,4/1,2,3,4" gives cellAll 2, equal to coloumn.length 2. "1,2,3,4/1,2"
				// gives 1 of 2 and falls through to FindCells.
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				// FindCells.findCells is used only for a non-empty column string that is not all
				// "1,2,3,4". Its slash-separated answer becomes cells, and each element later goes
				// through Integer.valueOf, so each must be a decimal integer. In the other two
				// situations cells keeps its empty initial array.
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				// No column segments means cell "0", which the records later carry as the integer
				// 0. This comes after the "all" test, but that test cannot succeed for an empty
				// string anyway.
				if (subcellstr.equals("")) {
					cell = "0";
				}

				// Pairs whose terms differ produce no records and add nothing to the running
				// totals, so they cannot affect the label.
				if (str1[1].equals(str2[1])) {
					// Counts leading and column segments alike, by string length only. subs4 must
					// have at least subs3.length segments, or this throws
					// ArrayIndexOutOfBoundsException. For example, "abc/de/1,2=1" against
					// "ab/de/1,2,3=1" gives shrinknum 1 (segment 0) and expandnum 1 (segment 2).
					for (int i = 0; i < subs3.length; i++) {
						if (subs4[i].length() < subs3[i].length()) {
							shrinknum++;
							shrinkTnum++;
						}
						if (subs4[i].length() > subs3[i].length()) {
							expandnum++;
							expandTnum++;
						}
					}

					// && binds before ||, so this branch runs for exactly one shorter segment and
					// no longer one, or whenever exp equals "a+c+ef", whatever the counts. The
					// four count branches are separate ifs. The counts alone select at most one of
					// them, but the exp override can run this branch alongside another.
					if (shrinknum == 1 && expandnum == 0 || exp.equals("a+c+ef")) {
						for (int i = 0; i < subs3.length; i++) {
							if (i < 2) {
								// before and after are rebuilt from the first two segments of each
								// side. For "ab/cd" against "a/cd" they read "ab/cd" and "a/cd".
								before = subs3[0] + "/" + subs3[1];
								after = subs4[0] + "/" + subs4[1];
								// A shorter leading segment adds shrink records. The "all" and "0"
								// cases add one record holding the string "all" or the integer 0.
								// Otherwise one record is added per element of cells, that element
								// stored as an integer: cells = ["3","5"] appends two records that
								// differ only in cell.
								if (subs4[i].length() < subs3[i].length()) {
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
									if (!(cell.equals("all") || cell.equals("0"))){
										// cell is overwritten with each element, so after this
										// loop it holds the last cell. Any later test on cell for
										// this entry sees that value, not the original marker.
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
								// An unchanged leading segment also produces shrink records with
								// the same before and after. "ab/cd" against "a/cd" therefore
								// yields records at i = 0 (shorter) and again at i = 1 (equal).
								if (subs4[i].length() == subs3[i].length()) {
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
									if (!(cell.equals("all") || cell.equals("0"))){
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

							// For each column segment, the full old and new column strings are
							// rebuilt from index 2. They come out identical for every i; only the
							// length test below depends on i.
							if (i >= 2) {
								String subs3cellstr = "";
								String subs4cellstr = "";
								for (int i4 = 2; i4 < subs3.length; i4++) {
									subs3cellstr = subs3cellstr + subs3[i4];
									subs4cellstr = subs4cellstr + subs4[i4];
									if (i4 < subs3.length - 1) {
										subs3cellstr = subs3cellstr + "/";
										subs4cellstr = subs4cellstr + "/";
									}
								}
								// FindDiffCells.findDiffCells receives the old and new column
								// strings, and its slash-separated result names the cells recorded
								// below. It is called even when the next test adds no records.
								String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
								String[] diffcells = diffcellstrs.split("/");

								// A column segment that got shorter adds one shrink record per
								// differing cell. before holds the old leading pair, and after is
								// the integer 0 instead of a segment string.
								if (subs4[i].length() < subs3[i].length()) {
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

					// Exactly one shorter and one longer segment. A leading segment that shrank is
					// recorded as a shrink. When the other leading segment grew, an expand follows
					// that starts where the shrink ended, so the two records chain from the old
					// leading pair to the new one.
					if (shrinknum == 1 && expandnum == 1) {
						String subs3cellstr = "";
						String subs4cellstr = "";
						String subs3cellstr1 = "";
						String subs4cellstr2 = "";

						// i4 walks every segment of subs3. Indices 0 and 1 take the chained
						// before/after path, and indices 2 and up take the column diff path.
						for (int i4 = 0; i4 < subs3.length; i4++) {
							if (i4 < 2) {
								if (subs4[i4].length() < subs3[i4].length()) {
									if (cell.equals("all") || cell.equals("0")) {
										if (i4 == 0) {
											// At i4 == 0 the intermediate state keeps the old
											// segment 1. For "ab/c" to "a/cd" the shrink goes
											// "ab/c" to "a/c"; segment 1 grew, so the expand goes
											// "a/c" to "a/cd".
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
								
											// Uses the expand record object, so the shrink already
											// appended is unaffected by these puts. before takes
											// the shrink's after value to continue the chain.
											if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}

										// i4 == 1 mirrors i4 == 0 with the roles swapped. For
										// "ab/cd" to "abc/d" the shrink goes "ab/cd" to "ab/d",
										// and since segment 0 grew, the expand goes "ab/d" to
										// "abc/d".
										if (i4 == 1) {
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
											// Checks segment 0 (i4 - 1) for growth, the
											// counterpart of the i4 + 1 check in the i4 == 0 path.
											if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}
									}
									// The same chain per cell from FindCells. Each cell gets its
									// own shrink record and, when the other leading segment grew,
									// its own expand record right after it, so the two lists grow
									// in cell order.
									if (!(cell.equals("all") || cell.equals("0"))){
										for (int i5 = 0; i5 < cells.length; i5++) {
											cell = cells[i5];
											if (i4 == 0) {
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
									
												// Shrink and expand for one cell are appended before
												// the next cell is read, so the n-th expand record
												// matches the n-th shrink record.
												if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}

											if (i4 == 1) {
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
												if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
										}
									}
								}

							}

							// A column segment that shrank. subs4cellstr is built from the old
							// columns with only segment i4 replaced, which isolates this one
							// change: old "1,2/3,4" and new "1/3,4,5" give "1/3,4" for i4 = 2. The
							// strings are declared outside the loop and appended to; with
							// shrinknum 1 only one i4 reaches this code, so they are built once.
							if (i4 >= 2) {
								if (subs4[i4].length() < subs3[i4].length()) {
									for (int i5 = 2; i5 < subs3.length; i5++) {
										subs3cellstr = subs3cellstr + subs3[i5];
										if (i5 == i4) {
											subs4cellstr = subs4cellstr + subs4[i5];
										} else {
											subs4cellstr = subs4cellstr + subs3[i5];
										}
										if (i5 < subs3.length - 1) {
											subs3cellstr = subs3cellstr + "/";
											subs4cellstr = subs4cellstr + "/";
										}
									}
									// The cells that differ between the old columns and the
									// single-change columns are those lost by this shrink. Each
									// becomes a shrink record whose after is 0.
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
									String[] diffcells = diffcellstrs.split("/");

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

									// Looks for the first segment, at any index, that grew.
									// subs4cellstr2 collects all new column segments, and the diff
									// between the single-change string and that full new string
									// gives the gained cells, each recorded as an expand with
									// before 0. In the example above it compares "1/3,4" with
									// "1/3,4,5". The break keeps this to one batch.
									for (int r = 0; r < subs3.length; r++) {
										if (subs4[r].length() > subs3[r].length()) {
											for (int i7 = 2; i7 < subs3.length; i7++) {
												subs3cellstr1 = subs4cellstr;
												subs4cellstr2 = subs4cellstr2 + subs4[i7];
												if (i7 < subs3.length - 1) {
													subs4cellstr2 = subs4cellstr2 + "/";
												}
											}
											String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
											String[] diffcells1 = diffcellstrs1.split("/");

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
											break;
										}
									}
								}

							}

						}
					}
					
					// Both counts are zero: no segment changed length. Here an equal-length
					// leading segment triggers the chained records, so an unchanged pair still
					// yields shrink records at i4 = 0 and i4 = 1.
					if (shrinknum == 0 && expandnum == 0) {
						String subs3cellstr = "";
						String subs4cellstr = "";
						String subs3cellstr1 = "";
						String subs4cellstr2 = "";
					
						for (int i4 = 0; i4 < subs3.length; i4++) {
							if (i4 < 2) {
								if (subs4[i4].length()==subs3[i4].length()) {
									if (cell.equals("all") || cell.equals("0")) {
										if (i4 == 0) {
											before = subs3[0] + "/" + subs3[1];
											// With equal lengths, after can differ from before in
											// content only. "ab/cd" against "xy/cd" gives a shrink
											// record from "ab/cd" to "xy/cd".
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
								
											if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}

										if (i4 == 1) {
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
											if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}
									}
									// Per-cell form of the records above. Each element of cells
									// becomes the integer cell of its own shrink record, in the
									// order FindCells returned them.
									if (!(cell.equals("all") || cell.equals("0"))){
										for (int i5 = 0; i5 < cells.length; i5++) {
											cell = cells[i5];
											if (i4 == 0) {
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
									
												if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}

											if (i4 == 1) {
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
												if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
										}
									}
								}

							}

							if (i4 >= 2) {
								if (subs4[i4].length() < subs3[i4].length()) {
									for (int i5 = 2; i5 < subs3.length; i5++) {
										subs3cellstr = subs3cellstr + subs3[i5];
										if (i5 == i4) {
											subs4cellstr = subs4cellstr + subs4[i5];
										} else {
											subs4cellstr = subs4cellstr + subs3[i5];
										}
										if (i5 < subs3.length - 1) {
											subs3cellstr = subs3cellstr + "/";
											subs4cellstr = subs4cellstr + "/";
										}
									}
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
									String[] diffcells = diffcellstrs.split("/");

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
												subs4cellstr2 = subs4cellstr2 + subs4[i7];
												if (i7 < subs3.length - 1) {
													subs4cellstr2 = subs4cellstr2 + "/";
												}
											}
											String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
											String[] diffcells1 = diffcellstrs1.split("/");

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
											break;
										}
									}
								}
								
							}

						}
					}
					
				
					// One longer segment and no shorter one. Uses the same template as the
					// both-zero branch, keyed on equal-length leading segments. If segment 1 grew,
					// i4 = 0 records a shrink from "ab/c" to "ab/c", then an expand from "ab/c" to
					// "ab/cd"; at i4 = 1 the lengths differ and nothing is added.
					if (shrinknum == 0 && expandnum == 1) {
						String subs3cellstr = "";
						String subs4cellstr = "";
						String subs3cellstr1 = "";
						String subs4cellstr2 = "";
						for (int i4 = 0; i4 < subs3.length; i4++) {
							if (i4 < 2) {
								if (subs4[i4].length()==subs3[i4].length()) {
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
								
											if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}

										if (i4 == 1) {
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
											if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}
									}
									// Same chain per cell. Each cell's shrink is followed by its
									// expand when the other leading segment grew.
									if (!(cell.equals("all") || cell.equals("0"))){
										for (int i5 = 0; i5 < cells.length; i5++) {
											cell = cells[i5];
											if (i4 == 0) {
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
									
												if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}

											if (i4 == 1) {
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
												if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
										}
									}
								}

							}

							if (i4 >= 2) {
								if (subs4[i4].length() < subs3[i4].length()) {
									for (int i5 = 2; i5 < subs3.length; i5++) {
										subs3cellstr = subs3cellstr + subs3[i5];
										if (i5 == i4) {
											subs4cellstr = subs4cellstr + subs4[i5];
										} else {
											subs4cellstr = subs4cellstr + subs3[i5];
										}
										if (i5 < subs3.length - 1) {
											subs3cellstr = subs3cellstr + "/";
											subs4cellstr = subs4cellstr + "/";
										}
									}
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
									String[] diffcells = diffcellstrs.split("/");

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
												subs4cellstr2 = subs4cellstr2 + subs4[i7];
												if (i7 < subs3.length - 1) {
													subs4cellstr2 = subs4cellstr2 + "/";
												}
											}
											String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
											String[] diffcells1 = diffcellstrs1.split("/");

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
											break;
										}
									}
								}
								
							}

						}
					}
				}
			}
			// The label is computed only when faultType is empty, from the totals of all pairs
			// with matching terms. The nine count pairs tested are all different, so at most one
			// assignment happens; other totals leave faultType0 as "". Two pairs each with one
			// shorter segment give totals 2 and 0, hence "LIF&LIF2".
			if ("".equals(faultType)) {
				if (shrinkTnum == 2 && expandTnum == 0) {
					faultType0 = "LIF&LIF2";
				}
				if (shrinkTnum == 2 && expandTnum == 1) {
					faultType0 = "LIF&LRF2";
				}
				if (shrinkTnum == 2 && expandTnum == 2) {
					faultType0 = "LRF&LRF2";
				}
				if (shrinkTnum == 1 && expandTnum == 1) {
					faultType0 = "LIF&LOF";
				}
				if (shrinkTnum == 1 && expandTnum == 0) {
					faultType0 = "LIF&LNF";
				}
				if (shrinkTnum == 0 && expandTnum == 2) {
					faultType0 = "LOF&LOF";
				}
				if (shrinkTnum == 1 && expandTnum == 2) {
					faultType0 = "LOF&LRF";
				}
				if (shrinkTnum == 0 && expandTnum == 1) {
					faultType0 = "LOF&LNF";
				}
				if (shrinkTnum == 0 && expandTnum == 0) {
					faultType0 = "LNF⋈LNF";
				}
			}
			else {
				// A preset faultType takes priority over the computed label.
				faultType0 = faultType;
			}
			
			// Fills the three output keys. This is the only case block that can run for a given
			// s3/s4 size pair, so nothing later overwrites them.
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
		}
		// Two entries only in stringA against one only in stringB. The loop is bounded by
		// s3.length, and the label at the end is set only when no length change was counted over
		// all pairs.
		if (s3.length == 2 && s4.length == 1) {
			for (int n = 0; n < s3.length; n++) {
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s3[n].split("=");
				String[] subs4 = str2[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				shrinknum = 0;
				expandnum = 0;
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				// The column string is built up to subs4.length while reading the values from
				// subs3.
				for (int i = 2; i < subs4.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs4.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}

				// As in the two-by-two case, records are produced only when both terms agree.
				if (str1[1].equals(str2[1])) {
					for (int i = 0; i < subs3.length; i++) {
						if (subs4[i].length() < subs3[i].length()) {
							shrinknum++;
							shrinkTnum++;
						}
						if (subs4[i].length() > subs3[i].length()) {
							expandnum++;
							expandTnum++;
						}
					}
					// Only the both-zero and one/one count branches exist in this case. Each
					// equal-length leading segment with i < 2 adds shrink records, with before and
					// after built from the two leading segments of each side.
					if (shrinknum == 0 && expandnum == 0) {
						for (int i = 0; i < subs4.length; i++) {
							if (i < 2) {
								before = subs3[0] + "/" + subs3[1];
								after = subs4[0] + "/" + subs4[1];
								if (subs4[i].length() == subs3[i].length()) {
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
									// cells holds FindCells output only when the column string was
									// non-empty and not all "1,2,3,4"; otherwise this loop adds
									// nothing.
									if (!(cell.equals("all") || cell.equals("0"))){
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

							// Same column handling as in the two-by-two case, with subs4.length
							// bounding the rebuild. Shrink records with after 0 are added only
							// when this column segment got shorter.
							if (i >= 2) {
								String subs3cellstr = "";
								String subs4cellstr = "";
								for (int i4 = 2; i4 < subs4.length; i4++) {
									subs3cellstr = subs3cellstr + subs3[i4];
									subs4cellstr = subs4cellstr + subs4[i4];
									if (i4 < subs4.length - 1) {
										subs3cellstr = subs3cellstr + "/";
										subs4cellstr = subs4cellstr + "/";
									}
									
								}
								String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
								String[] diffcells = diffcellstrs.split("/");

								if (subs4[i].length() < subs3[i].length()) {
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

					// Mirrors the one/one branch of the two-by-two case for the leading segments,
					// with the loop running to subs4.length.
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
								
											if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}

										if (i4 == 1) {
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
											if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}
									}
									// Per-cell chain: each cell gets a shrink record, then an
									// expand record when the other leading segment grew.
									if (!(cell.equals("all") || cell.equals("0"))){
										for (int i5 = 0; i5 < cells.length; i5++) {
											cell = cells[i5];
											if (i4 == 0) {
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
									
												if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}

											if (i4 == 1) {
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
												if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
										}
									}
								}

							}

							// In this case the column test fires when segment i4 is longer on the
							// subs4 side. The differing cells are still recorded as shrink records
							// with after 0.
							if (i4 >= 2) {
								if (subs3[i4].length() < subs4[i4].length()) {
									for (int i5 = 2; i5 < subs4.length; i5++) {
										subs3cellstr = subs3cellstr + subs3[i5];
										if (i5 == i4) {
											subs4cellstr = subs4cellstr + subs4[i5];
										} else {
											subs4cellstr = subs4cellstr + subs3[i5];
										}
										if (i5 < subs4.length - 1) {
											subs3cellstr = subs3cellstr + "/";
											subs4cellstr = subs4cellstr + "/";
										}
									}
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
									String[] diffcells = diffcellstrs.split("/");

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

									// Looks for the first segment that grew and records the cells
									// gained between the single-change string and the full new
									// column string as expand records with before 0. The break
									// limits this to one batch.
									for (int r = 0; r < subs4.length; r++) {
										if (subs4[r].length() > subs3[r].length()) {
											for (int i7 = 2; i7 < subs4.length; i7++) {
												subs3cellstr1 = subs4cellstr;
												subs4cellstr2 = subs4cellstr2 + subs4[i7];
												if (i7 < subs4.length - 1) {
													subs4cellstr2 = subs4cellstr2 + "/";
												}
											}
											String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
											String[] diffcells1 = diffcellstrs1.split("/");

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
											break;
										}
									}
								}

							}

						}
					}
				}
			}
			// Only "LIF⋈TOF" is defined here, for totals of zero and zero. Any other totals with
			// an empty faultType leave the label "".
			if ("".equals(faultType)) {
				if (shrinkTnum == 0 && expandTnum == 0) {
					faultType0 = "LIF⋈TOF";
				}
			}
			else {
				faultType0 = faultType;
			}
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
		}
		// One entry on each side. before, after, cell and type are declared outside the entry
		// loop, which runs once because s3 has one element. No term comparison is made, so the
		// single pair is always processed.
		if (s3.length == 1 && s4.length == 1) {
			String cell = "";
			String type = "";
			String before = "";
			String after = "";
			for (int n = 0; n < s3.length; n++) {
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s4[n].split("=");
				String[] subs4 = str2[0].split("/");
				// Assigns a label from how many comma-separated items a segment lost or gained, a
				// later segment overriding an earlier one. "1,2,3,4" against "1,2" differs by 2,
				// giving "LOF&LRF1". "1,2" against "1,2,3" gives "LIF&LRF1". Other differences
				// leave the label unchanged, and a segment without commas counts as one item.
				for (int i = 0; i < subs3.length; i++) {
					String[] subs4coloumn = subs4[i].split(",");
					String[] subs3coloumn = subs3[i].split(",");
					if (subs3coloumn.length - subs4coloumn.length == 2) {
						faultType0 = "LOF&LRF1";
					}
					if (subs3coloumn.length - subs4coloumn.length == 3) {
						faultType0 = "LRF&LRF1";
					}
					if (subs4coloumn.length - subs3coloumn.length == 1) {
						faultType0 = "LIF&LRF1";
					}
				}
				// The column string and the "all"/"0"/cells choice follow the same rules as in the
				// two-by-two case.
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				for (int i = 2; i < subs3.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs3.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}

				// Leading segments must be strictly shorter here to trigger records, and they
				// produce the same shrink-then-expand chain as the one/one branches above.
				for (int i = 0; i < subs3.length; i++) {
					if (i < 2) {
						// For the "all"/"0" markers only: a shorter segment 0 gives a shrink from
						// "ab/cd" to "a/cd". If segment 1 grew, an expand to the full new pair
						// follows.
						if (cell.equals("all") || cell.equals("0")) {
							if (subs4[i].length() < subs3[i].length()) {
								if (i == 0) {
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

									// Checks segment 1 for growth after a shrink of segment 0.
									// before then becomes the intermediate pair, so the expand
									// starts where the shrink ended.
									if (subs4[i + 1].length() > subs3[i + 1].length()) {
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

								if (i == 1) {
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
									// Checks segment 0 for growth after a shrink of segment 1, the
									// mirror of the test at i == 0.
									if (subs4[i - 1].length() > subs3[i - 1].length()) {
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
							}
						}
						if (!(cell.equals("all") || cell.equals("0"))){
							// cell is overwritten by each element. At the next i, the "all"/"0"
							// test above sees the last element instead of the original marker.
							for (int i4 = 0; i4 < cells.length; i4++) {
								cell = cells[i4];
								if (subs4[i].length() < subs3[i].length()) {
									if (i == 0) {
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
							
										if (subs4[i + 1].length() > subs3[i + 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
										}
									}

									if (i == 1) {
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
										if (subs4[i - 1].length() > subs3[i - 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
										}
									}
								}
							}
						}
					}
					
					// Declared inside the segment loop, so each column segment starts from empty
					// strings. A pair in which two column segments shrank gets one isolated diff
					// per segment.
					String subs3cellstr = "";
					String subs4cellstr = "";
					String subs3cellstr1 = "";
					String subs4cellstr2 = "";
					// For a shorter column segment i, the new-side string swaps in only segment i,
					// so the diff isolates that column's change. Old columns "1,2/3,4" with
					// segment 3 now "3" give "1,2/3".
					if (i >= 2) {
						if (subs4[i].length() < subs3[i].length()) {
							for (int i4 = 2; i4 < subs3.length; i4++) {
								subs3cellstr = subs3cellstr + subs3[i4];
								if (i4 == i) {
									subs4cellstr = subs4cellstr + subs4[i4];
								} else {
									subs4cellstr = subs4cellstr + subs3[i4];
								}
								if (i4 < subs3.length - 1) {
									subs3cellstr = subs3cellstr + "/";
									subs4cellstr = subs4cellstr + "/";
								}
							}
							// The cells differing between the old columns and the single-change
							// columns become shrink records with before set to the old leading
							// pair and after set to 0.
							String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
							String[] diffcells = diffcellstrs.split("/");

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

							// Expand records are added once, when a segment grew, using the
							// single-change string built above.
							for (int r = 0; r < subs3.length; r++) {
								if (subs4[r].length() > subs3[r].length()) {
									for (int i4 = 2; i4 < subs3.length; i4++) {
										subs3cellstr1 = subs4cellstr;
										subs4cellstr2 = subs4cellstr2 + subs4[i4];
										if (i4 < subs3.length - 1) {
											subs4cellstr2 = subs4cellstr2 + "/";
										}
									}
									String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
									String[] diffcells1 = diffcellstrs1.split("/");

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
									break;
								}
							}
						}

					}
				}
			}
			// A non-empty faultType replaces the label worked out above.
			if (!"".equals(faultType)) faultType0 = faultType;
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
		}

		// Two entries only in stringA and three only in stringB. Pairs are formed for n = 0 and 1,
		// so s4[2] is not examined, and no term comparison is made.
		if (s3.length == 2 && s4.length == 3) {
			for (int n = 0; n < s3.length; n++) {
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s4[n].split("=");
				String[] subs4 = str2[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				for (int i = 2; i < subs3.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs3.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}

				// Each entry is walked segment by segment. Indices 0 and 1 use the leading-pair
				// records; indices from 2 use the column diff.
				for (int i = 0; i < subs3.length; i++) {
					if (i < 2) {
						if (cell.equals("all") || cell.equals("0")) {
							if (subs4[i].length() == subs3[i].length()) {
								if (i == 0) {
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

									// Repeats the test of the enclosing if, so at i == 0 every
									// shrink record here is followed by an expand. That expand's
									// before is the shrink's after and its after is the new
									// leading pair.
									if (subs4[i].length() == subs3[i].length()) {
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

								if (i == 1) {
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
									// At i == 1 an expand follows when the old segment 0 is a
									// single character, and another when segment 0 got shorter.
									// The two tests are independent, so both can pass and append
									// two expand records for one shrink.
									if (subs3[i - 1].length() == 1) {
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
									if (subs4[i - 1].length() < subs3[i - 1].length()) {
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
							}
						}
						// Per-cell variant. At i == 0 the expand needs segment 1 to be longer, and
						// at i == 1 it needs segment 0 to have kept its length, so its triggers
						// differ from the "all"/"0" path above.
						if (!(cell.equals("all") || cell.equals("0"))){
							for (int i3 = 0; i3 < cells.length; i3++) {
								cell = cells[i3];
								if (subs4[i].length() == subs3[i].length()) {
									if (i == 0) {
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
							
										if (subs4[i + 1].length() > subs3[i + 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
										}
									}

									if (i == 1) {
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
										if (subs4[i - 1].length() == subs3[i - 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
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
					// Column handling: a shorter column segment i yields shrink records for its
					// isolated diff, then expand records for the cells gained up to the full new
					// columns.
					if (i >= 2) {
						if (subs4[i].length() < subs3[i].length()) {
							for (int i3 = 2; i3 < subs3.length; i3++) {
								subs3cellstr = subs3cellstr + subs3[i3];
								if (i3 == i) {
									subs4cellstr = subs4cellstr + subs4[i3];
								} else {
									subs4cellstr = subs4cellstr + subs3[i3];
								}
								if (i3 < subs3.length - 1) {
									subs3cellstr = subs3cellstr + "/";
									subs4cellstr = subs4cellstr + "/";
								}
							}
							String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
							String[] diffcells = diffcellstrs.split("/");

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
									for (int i3 = 2; i3 < subs3.length; i3++) {
										subs3cellstr1 = subs4cellstr;
										subs4cellstr2 = subs4cellstr2 + subs4[i3];
										if (i3 < subs3.length - 1) {
											subs4cellstr2 = subs4cellstr2 + "/";
										}
									}
									String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
									String[] diffcells1 = diffcellstrs1.split("/");

									for (int i4 = 0; i4 < diffcells1.length; i4++) {
										cell = diffcells1[i4];
										expand.put("cell", Integer.valueOf(cell));
										expand.put("term", Integer.valueOf(str1[1]));
										expand.put("type", "expand");
										expand.put("before", 0);
										expand.put("after", subs3[0] + "/" + subs3[1]);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
									break;
								}
							}
						}

					}
				}
			}
			// faultType is copied with no emptiness check, so an unset field gives an empty label.
			faultType0 = faultType;
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
			
		}

		// Three entries only in stringA against four only in stringB. Pairs n = 0 to 2 are
		// compared, s4[3] is not examined, and terms are not compared.
		if (s3.length == 3 && s4.length == 4) {
			for (int n = 0; n < s3.length; n++) {
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s4[n].split("=");
				String[] subs4 = str2[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				for (int i = 2; i < subs3.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs3.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}

				for (int i = 0; i < subs3.length; i++) {
					if (i < 2) {
						if (cell.equals("all") || cell.equals("0")) {
							if (subs4[i].length() == subs3[i].length()) {
								if (i == 0) {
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

									// The same test as the enclosing if, so at i == 0 an expand
									// always follows the shrink in the "all"/"0" path.
									if (subs4[i].length() == subs3[i].length()) {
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

								if (i == 1) {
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
									// As in the two-by-three case, a single-character old segment
									// 0 and a shorter segment 0 each add an expand record, and
									// both can fire.
									if (subs3[i - 1].length() == 1) {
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
									if (subs4[i - 1].length() < subs3[i - 1].length()) {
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
							}
						}
						if (!(cell.equals("all") || cell.equals("0"))){
							for (int i3 = 0; i3 < cells.length; i3++) {
								cell = cells[i3];
								if (subs4[i].length() == subs3[i].length()) {
									if (i == 0) {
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
							
										if (subs4[i + 1].length() > subs3[i + 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
										}
									}

									if (i == 1) {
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
										// The per-cell expand at i == 1 requires segment 0 to keep
										// its length.
										if (subs4[i - 1].length() == subs3[i - 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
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
					if (i >= 2) {
						// The literal-first equals accepts a null exp. When exp is "!(ab+cd)", the
						// column diff runs for every column segment, even unchanged ones; for
						// those the single-change string equals the old one.
						if (subs4[i].length() < subs3[i].length() || "!(ab+cd)".equals(exp)) {
							for (int i3 = 2; i3 < subs3.length; i3++) {
								subs3cellstr = subs3cellstr + subs3[i3];
								if (i3 == i) {
									subs4cellstr = subs4cellstr + subs4[i3];
								} else {
									subs4cellstr = subs4cellstr + subs3[i3];
								}
								if (i3 < subs3.length - 1) {
									subs3cellstr = subs3cellstr + "/";
									subs4cellstr = subs4cellstr + "/";
								}
							}
							String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
							String[] diffcells = diffcellstrs.split("/");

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

							// The first grown segment, at any index, triggers one batch of expand
							// records with before 0. The break stops the search there.
							for (int r = 0; r < subs3.length; r++) {
								if (subs4[r].length() > subs3[r].length()) {
									for (int i3 = 2; i3 < subs3.length; i3++) {
										subs3cellstr1 = subs4cellstr;
										subs4cellstr2 = subs4cellstr2 + subs4[i3];
										if (i3 < subs3.length - 1) {
											subs4cellstr2 = subs4cellstr2 + "/";
										}
									}
									String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
									String[] diffcells1 = diffcellstrs1.split("/");

									for (int i4 = 0; i4 < diffcells1.length; i4++) {
										cell = diffcells1[i4];
										expand.put("cell", Integer.valueOf(cell));
										expand.put("term", Integer.valueOf(str1[1]));
										expand.put("type", "expand");
										expand.put("before", 0);
										expand.put("after", subs3[0] + "/" + subs3[1]);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
									break;
								}
							}
						}

					}
				}
			}
			// Copied with no emptiness check, as in the two-by-three case.
			faultType0 = faultType;
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
			
		}

		// Three entries from stringA against two or one from stringB. The loop is bounded by
		// s4.length, so the trailing entries of s3 that have no partner are skipped; for (3,1)
		// only n = 0 runs.
		if (s3.length == 3 && s4.length == 2 || s3.length == 3 && s4.length == 1) {
			for (int n = 0; n < s4.length; n++) {
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s4[n].split("=");
				String[] subs4 = str2[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				for (int i = 2; i < subs3.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs3.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}

				// Same walk as in the two-by-three case: leading-pair records for i < 2, column
				// diff for i >= 2.
				for (int i = 0; i < subs3.length; i++) {
					if (i < 2) {
						if (cell.equals("all") || cell.equals("0")) {
							if (subs4[i].length() == subs3[i].length()) {
								if (i == 0) {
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

									// Repeats the enclosing equality test, so in the "all"/"0"
									// path each i == 0 shrink gets an expand.
									if (subs4[i].length() == subs3[i].length()) {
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

								if (i == 1) {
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
									// Two independent triggers: a single-character old segment 0
									// and a shorter segment 0. Each one that passes appends its
									// own expand record.
									if (subs3[i - 1].length() == 1) {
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
									if (subs4[i - 1].length() < subs3[i - 1].length()) {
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
							}
						}
						if (!(cell.equals("all") || cell.equals("0"))){
						
							for (int i3 = 0; i3 < cells.length; i3++) {
								cell = cells[i3];
								if (subs4[i].length() == subs3[i].length()) {
									if (i == 0) {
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
							
										if (subs4[i + 1].length() > subs3[i + 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
										}
									}

									if (i == 1) {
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
										// The per-cell expand at i == 1 needs segment 0 to keep
										// its length.
										if (subs4[i - 1].length() == subs3[i - 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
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
					if (i >= 2) {
						// A shorter column segment i gives shrink records from the isolated diff,
						// then at most one batch of expand records for the cells gained.
						if (subs4[i].length() < subs3[i].length()) {
							for (int i3 = 2; i3 < subs3.length; i3++) {
								subs3cellstr = subs3cellstr + subs3[i3];
								if (i3 == i) {
									subs4cellstr = subs4cellstr + subs4[i3];
								} else {
									subs4cellstr = subs4cellstr + subs3[i3];
								}
								if (i3 < subs3.length - 1) {
									subs3cellstr = subs3cellstr + "/";
									subs4cellstr = subs4cellstr + "/";
								}
							}
							String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
							String[] diffcells = diffcellstrs.split("/");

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
									for (int i3 = 2; i3 < subs3.length; i3++) {
										subs3cellstr1 = subs4cellstr;
										subs4cellstr2 = subs4cellstr2 + subs4[i3];
										if (i3 < subs3.length - 1) {
											subs4cellstr2 = subs4cellstr2 + "/";
										}
									}
									String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
									String[] diffcells1 = diffcellstrs1.split("/");

									for (int i4 = 0; i4 < diffcells1.length; i4++) {
										cell = diffcells1[i4];
										expand.put("cell", Integer.valueOf(cell));
										expand.put("term", Integer.valueOf(str1[1]));
										expand.put("type", "expand");
										expand.put("before", 0);
										expand.put("after", subs3[0] + "/" + subs3[1]);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
									break;
								}
							}
						}

					}
				}
			}
			// Copied without checking for empty, so an unset faultType gives "".
			faultType0 = faultType;
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
			
		}

		// One template shared by four size pairs: (2,4), (3,3), (3,6) and (3,8). The loop runs
		// over s3.length, which is never larger than s4.length in these pairs, so every s4 index
		// used exists.
		if (s3.length == 2 && s4.length == 4 || s3.length == 3 && s4.length == 3 || s3.length == 3 && s4.length == 6
				|| s3.length == 3 && s4.length == 8) {
			for (int n = 0; n < s3.length; n++) {
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s4[n].split("=");
				String[] subs4 = str2[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				for (int i = 2; i < subs3.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs3.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}

				// Leading-pair records for i < 2 and column diffs for i >= 2, with the same
				// triggers as in the three-by-four case.
				for (int i = 0; i < subs3.length; i++) {
					if (i < 2) {
						if (cell.equals("all") || cell.equals("0")) {
							if (subs4[i].length() == subs3[i].length()) {
								if (i == 0) {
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

									if (subs4[i].length() == subs3[i].length()) {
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

								if (i == 1) {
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
									// A single-character old segment 0 and a shorter segment 0
									// each add an expand record, independently.
									if (subs3[i - 1].length() == 1) {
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
									if (subs4[i - 1].length() < subs3[i - 1].length()) {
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
							}
						}
						if (!(cell.equals("all") || cell.equals("0"))){
							for (int i3 = 0; i3 < cells.length; i3++) {
								cell = cells[i3];
								if (subs4[i].length() == subs3[i].length()) {
									if (i == 0) {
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
							
										if (subs4[i + 1].length() > subs3[i + 1].length()) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
										}
									}

									if (i == 1) {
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
										// When exp is "!(ab+cdef)", the per-cell expand at i == 1
										// is added whatever segment 0 did. The literal-first
										// equals tolerates a null exp.
										if (subs4[i - 1].length() == subs3[i - 1].length() || "!(ab+cdef)".equals(exp)) {
											type = "expand";
											before = after;
											after = subs4[0] + "/" + subs4[1];
											expand.put("cell", Integer.valueOf(cell));
											expand.put("term", Integer.valueOf(str1[1]));
											expand.put("type", type);
											expand.put("before", before);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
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
					if (i >= 2) {
						// Only a shorter column segment enters here, giving shrink records with
						// after 0 and then, for the first grown segment, expand records with
						// before 0.
						if (subs4[i].length() < subs3[i].length()) {
							for (int i3 = 2; i3 < subs3.length; i3++) {
								subs3cellstr = subs3cellstr + subs3[i3];
								if (i3 == i) {
									subs4cellstr = subs4cellstr + subs4[i3];
								} else {
									subs4cellstr = subs4cellstr + subs3[i3];
								}
								if (i3 < subs3.length - 1) {
									subs3cellstr = subs3cellstr + "/";
									subs4cellstr = subs4cellstr + "/";
								}
							}
							String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
							String[] diffcells = diffcellstrs.split("/");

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
									for (int i3 = 2; i3 < subs3.length; i3++) {
										subs3cellstr1 = subs4cellstr;
										subs4cellstr2 = subs4cellstr2 + subs4[i3];
										if (i3 < subs3.length - 1) {
											subs4cellstr2 = subs4cellstr2 + "/";
										}
									}
									String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
									String[] diffcells1 = diffcellstrs1.split("/");

									for (int i4 = 0; i4 < diffcells1.length; i4++) {
										cell = diffcells1[i4];
										expand.put("cell", Integer.valueOf(cell));
										expand.put("term", Integer.valueOf(str1[1]));
										expand.put("type", "expand");
										expand.put("before", 0);
										expand.put("after", subs3[0] + "/" + subs3[1]);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
									break;
								}
							}
						}

					}
				}
			}
			// faultType is copied as is, empty or not.
			faultType0 = faultType;
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
		}
		
		// Two entries only in stringA and none in stringB. The per-pair counters and running
		// totals work as in the two-by-two case, except that shrinknum counts equal-length
		// segments here.
		if (s3.length == 2 && s4.length == 0) {
			for (int n = 0; n < s3.length; n++) {
				String[] str1 = s3[n].split("=");
				String[] subs3 = str1[0].split("/");
				String[] str2 = s3[n].split("=");
				String[] subs4 = str2[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				shrinknum = 0;
				expandnum = 0;
				int cellAll = 0;
				String[] coloumn;
				String[] cells = new String[0];
				String subcellstr = "";
				for (int i = 2; i < subs3.length; i++) {
					subcellstr = subcellstr + subs3[i];
					if (i < subs3.length - 1) {
						subcellstr = subcellstr + "/";
					}
				}
				coloumn = subcellstr.split("/");
				for (int i = 0; i < coloumn.length; i++) {
					if (coloumn[i].equals("1,2,3,4")) {
						cellAll = cellAll + 1;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (subcellstr.equals("") || cellAll == coloumn.length) {
				} else {
					String cellstrs = FindCells.findCells(subcellstr);
					cells = cellstrs.split("/");
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}

				if (str1[1].equals(str2[1])) {
					for (int i = 0; i < subs3.length; i++) {
						// A segment counts toward shrinknum when its lengths match. An entry with
						// three matching segments adds 3 to shrinkTnum, and two such entries reach
						// 6, the total tested at the end.
						if (subs4[i].length() == subs3[i].length()) {
							shrinknum++;
							shrinkTnum++;
						}
						if (subs4[i].length() > subs3[i].length()) {
							expandnum++;
							expandTnum++;
						}
					}

					// && binds before ||: runs for exactly one equal-length segment with no longer
					// one, or whenever exp equals "ab". exp.equals can throw when exp is null.
					if (shrinknum == 1 && expandnum == 0 || exp.equals("ab")) {
						for (int i = 0; i < subs3.length; i++) {
							if (i < 2) {
								before = subs3[0] + "/" + subs3[1];
								after = subs4[0] + "/" + subs4[1];
								if (subs4[i].length() < subs3[i].length()) {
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
									if (!(cell.equals("all") || cell.equals("0"))){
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
								// In this branch both a shorter and an equal leading segment add
								// shrink records, each carrying the same before and after pair.
								if (subs4[i].length() == subs3[i].length()) {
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
									if (!(cell.equals("all") || cell.equals("0"))){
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

							// Column segments: the full old and new column strings are diffed, and
							// shrink records with after 0 are added only when this segment is
							// shorter.
							if (i >= 2) {
								String subs3cellstr = "";
								String subs4cellstr = "";
								for (int i4 = 2; i4 < subs3.length; i4++) {
									subs3cellstr = subs3cellstr + subs3[i4];
									subs4cellstr = subs4cellstr + subs4[i4];
									if (i4 < subs3.length - 1) {
										subs3cellstr = subs3cellstr + "/";
										subs4cellstr = subs4cellstr + "/";
									}
								}
								String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
								String[] diffcells = diffcellstrs.split("/");

								if (subs4[i].length() < subs3[i].length()) {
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

					// Same shrink-then-expand chain and column logic as the one/one branch of the
					// two-by-two case, keyed on strictly shorter leading segments.
					if (shrinknum == 1 && expandnum == 1) {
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
								
											if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}

										if (i4 == 1) {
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
											if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}
									}
									if (!(cell.equals("all") || cell.equals("0"))){
										for (int i5 = 0; i5 < cells.length; i5++) {
											cell = cells[i5];
											if (i4 == 0) {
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
									
												if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}

											if (i4 == 1) {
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
												if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
										}
									}
								}

							}

							// A shorter column segment i4 gives shrink records from the diff
							// against a string in which only that segment changed, then one batch
							// of expand records.
							if (i4 >= 2) {
								if (subs4[i4].length() < subs3[i4].length()) {

									for (int i5 = 2; i5 < subs3.length; i5++) {
										subs3cellstr = subs3cellstr + subs3[i5];
										if (i5 == i4) {
											subs4cellstr = subs4cellstr + subs4[i5];
										} else {
											subs4cellstr = subs4cellstr + subs3[i5];
										}
										if (i5 < subs3.length - 1) {
											subs3cellstr = subs3cellstr + "/";
											subs4cellstr = subs4cellstr + "/";
										}
									}
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
									String[] diffcells = diffcellstrs.split("/");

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
												subs4cellstr2 = subs4cellstr2 + subs4[i7];
												if (i7 < subs3.length - 1) {
													subs4cellstr2 = subs4cellstr2 + "/";
												}
											}
											String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
											String[] diffcells1 = diffcellstrs1.split("/");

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
											break;
										}
									}
								}

							}

						}
					}

					// Same template as the matching branch of the two-by-two case: equal-length
					// leading segments trigger shrink records, with an expand when the other
					// leading segment grew.
					if (shrinknum == 0 && expandnum == 1) {
						String subs3cellstr = "";
						String subs4cellstr = "";
						String subs3cellstr1 = "";
						String subs4cellstr2 = "";
						for (int i4 = 0; i4 < subs3.length; i4++) {
							if (i4 < 2) {
								if (subs4[i4].length()==subs3[i4].length()) {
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
								
											if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}

										if (i4 == 1) {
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
											if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
												before = after;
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
												expandcells.put("expandresult", expand);
												expandcellstr.add(expandcells);
											}
										}
									}
									if (!(cell.equals("all") || cell.equals("0"))){
										for (int i5 = 0; i5 < cells.length; i5++) {
											cell = cells[i5];
											if (i4 == 0) {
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
									
												if (subs4[i4 + 1].length() > subs3[i4 + 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}

											if (i4 == 1) {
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
												if (subs4[i4 - 1].length() > subs3[i4 - 1].length()) {
													before = after;
													after = subs4[0] + "/" + subs4[1];
													type = "expand";
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(str1[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
										}
									}
								}

							}

							if (i4 >= 2) {
								if (subs4[i4].length() < subs3[i4].length()) {
									for (int i5 = 2; i5 < subs3.length; i5++) {
										subs3cellstr = subs3cellstr + subs3[i5];
										if (i5 == i4) {
											subs4cellstr = subs4cellstr + subs4[i5];
										} else {
											subs4cellstr = subs4cellstr + subs3[i5];
										}
										if (i5 < subs3.length - 1) {
											subs3cellstr = subs3cellstr + "/";
											subs4cellstr = subs4cellstr + "/";
										}
									}
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
									String[] diffcells = diffcellstrs.split("/");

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
												subs4cellstr2 = subs4cellstr2 + subs4[i7];
												if (i7 < subs3.length - 1) {
													subs4cellstr2 = subs4cellstr2 + "/";
												}
											}
											String diffcellstrs1 = FindDiffCells.findDiffCells(subs3cellstr1, subs4cellstr2);
											String[] diffcells1 = diffcellstrs1.split("/");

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
											break;
										}
									}
								}
								
							}

						}
					}
					
				}
			}
			// With an empty faultType, the label is set only when shrinkTnum is exactly 6 and
			// expandTnum is 0, for example two entries of three equal-length segments each. Other
			// totals leave it "".
			if ("".equals(faultType)) {
				if (shrinkTnum == 6 && expandTnum == 0) {
					faultType0 = "TOF⋈TOF";
				}
			}
			else {
				faultType0 = faultType;
			}
			showCells.put("faultType", faultType0);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
		}

		// Wraps showCells in a one-element JSON array and prints it. When no size case matched,
		// this prints [{}].
		JSONArray JsonArray1 = new JSONArray();
		JsonArray1.add(showCells);
		System.out.println(JsonArray1);
		
	}
}
