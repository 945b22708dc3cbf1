/*
 * Compares two sets of text lines, each a '/'-joined list of parts followed by '=' and an integer
 * term, and prints one JSON array of shrink and expand records describing how the parts changed.
 * newDCompare first drops every line present on both sides, then handles only the cases where
 * exactly two or exactly one line remains on each side, pairing the leftovers by position. The
 * first two parts of a line form a location, and any later parts are cell columns; FindCells and
 * FindDiffCells turn those column strings into '/'-joined cell numbers. Records collect in two
 * JSON arrays that are printed with the faultType, faultLocation and testCase fields. The setters
 * therefore have to run before newDCompare, since it reads those fields while building the output.
 */
import java.util.ArrayList;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class NewDCompare {
	/**
	 * Stays null until setfaultType runs. The one-line path calls equals on it, so that path needs
	 * the setter called first. The two fields below start as empty strings instead, and are
	 * printed that way when never set.
	 */
	private String faultType;
	private String testCase = "";
	private String faultLocation = "";

	public String getfaultType() {
		return faultType;
	}

	public void setfaultType(String faultType) {
		this.faultType = faultType;
	}

	public void settestCase(String testCase) {
		this.testCase = testCase;
	}

	public void setfaultLocation(String faultLocation) {
		this.faultLocation = faultLocation;
	}

	/**
	 * Reads both arrays without writing to them and returns nothing. The result is one JSON array
	 * on standard output: the collected records when a branch ran, or a default object whose lists
	 * hold the string "null" when neither branch ran.
	 */
	@SuppressWarnings({ "rawtypes" })
	public void newDCompare(String[] stringA, String[] stringB) {
		String[] lineA = stringA;
		String[] lineB = stringB; 
		// Per-pair counts of parts that got shorter or longer from A to B. After counting, they
		// double as state: each branch bumps them once it has emitted, so its own guard and the
		// later branch guards turn false.
		int shrinknum = 0;
		int expandnum = 0;

		// 创建 jsonobject 对象
		JSONObject showCells = new JSONObject();
		JSONObject shrink = new JSONObject();
		JSONObject expand = new JSONObject();
		JSONObject shrinkcells = new JSONObject();
		JSONObject expandcells = new JSONObject();
		JSONArray expandcellstr = new JSONArray();
		JSONArray shrinkcellstr = new JSONArray();

		// 将两个string转换成arraylist
		ArrayList<String> listB = new ArrayList<String>();
		for (int i = 0; i < lineB.length; i++) {
			lineB[i].split("=");
			listB.add(lineB[i]);
		}
		ArrayList<String> listA = new ArrayList<String>();
		for (int j = 0; j < lineA.length; j++) {
			lineA[j].split("=");
			listA.add(lineA[j]);
		}
		// A snapshot taken before A is stripped. The second removal loop needs it because, once
		// the common lines are gone from listA, comparing B against listA would find nothing to
		// remove.
		ArrayList<String> listAtemp = new ArrayList<String>(listA);

		// 去除相同的项目
		for (int k = 0; k < listB.size(); k++) {
			for (int idx1 = 0; idx1 < listA.size(); idx1++) {
				if (listA.get(idx1).equals(listB.get(k))) {
					listA.remove(idx1);
					// Removing shifts the next element into idx1, so the index steps back to check
					// that element too. Without this, adjacent duplicates would be skipped.
					idx1--;
				}
			}
		}
		for (int k = 0; k < listAtemp.size(); k++) {
			for (int idx1 = 0; idx1 < listB.size(); idx1++) {
				if (listB.get(idx1).equals(listAtemp.get(k))) {
					listB.remove(idx1);
					idx1--;
				}
			}
		}

		// 将listA和listB分别转换进数组
		int sizeA = listA.size();
		String[] uniqueA = new String[sizeA];
		for (int m = 0; m < listA.size(); m++) {
			uniqueA[m] = listA.get(m);
		}
		int sizeB = listB.size();
		String[] uniqueB = new String[sizeB];
		for (int n = 0; n < listB.size(); n++) {
			uniqueB[n] = listB.get(n);
		}

		// The leftovers are paired by position, so the n-th remaining A line is compared with the
		// n-th remaining B line. Any other count on either side, such as 3 and 2, matches neither
		// branch and ends in the default output.
		if (uniqueA.length == 2 && uniqueB.length == 2) {
			for (int n = 0; n < uniqueA.length; n++) {
				// Each line must contain '=' followed by an integer term. Otherwise stringAtemp[1]
				// is out of range, or the later Integer.valueOf throws NumberFormatException.
				String[] stringAtemp = uniqueA[n].split("=");
				String[] stringA1 = stringAtemp[0].split("/");
				String[] stringBtemp = uniqueB[n].split("=");
				String[] stringA2 = stringBtemp[0].split("/");
				
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				shrinknum = 0;
				expandnum = 0;
				int cellAll1 = 0;
				int cellAll2 = 0;
				String[] cells = new String[0];
				String subcellstr1 = "";
				String subcellstr2 = "";

				// Joins parts 2 onward back with '/'. Example: "ab/c/1,2/3" gives "1,2/3", while a
				// line with only two parts gives "". B's location must have at least as many parts
				// as A's, because stringA2 is indexed by A's length here and in every loop below.
				for (int idx1 = 0; idx1 < stringA1.length; idx1++) {
					if (idx1 >= 2) {
						subcellstr1 += stringA1[idx1];
						subcellstr2 += stringA2[idx1];
						if (idx1 < stringA1.length - 1) {
							subcellstr1 += "/";
							subcellstr2 += "/";
						}
					}
				}
				String[] coloumn1 = subcellstr1.split("/");
				String[] coloumn2 = subcellstr2.split("/");

				// A column that equals "1,2,3,4" counts as full. Example: "1,2,3,4/1,2,3,4" splits
				// into two columns, and both match, so cell becomes "all". Both sides must be full
				// for that.
				for (int idx2 = 0; idx2 < coloumn1.length; idx2++) {
					if (coloumn1[idx2].equals("1,2,3,4")) {
						cellAll1++;
					}
					if (coloumn2[idx2].equals("1,2,3,4")) {
						cellAll2++;
					}
				}
				if (cellAll1 == coloumn1.length && cellAll2 == coloumn2.length) {
					cell = "all";
				}
				// cells is filled only when the two sides' column strings are identical and not
				// all full. Otherwise it stays empty, and every per-cell loop below emits nothing
				// for this pair.
				if (!subcellstr1.equals("")) {
					if (cellAll1 != coloumn1.length) {
						if (subcellstr1.equals(subcellstr2)) {
							String cellstrs = FindCells.findCells(subcellstr1);
							cells = cellstrs.split("/");
						}
					}
				}
				// With no columns, "".split("/") yields one empty element, so cellAll1 stays 0 and
				// "all" is never set. The pair is then marked "0", which the records write as the
				// integer 0.
				if (subcellstr1.equals("")) {
					cell = "0";
				}

				// Records are produced only when both lines carry the same term. A pair whose
				// terms differ adds nothing, though the context fields are still put afterwards.
				if (stringAtemp[1].equals(stringBtemp[1])) {
					// Each part is compared by length: shorter in B counts a shrink, longer counts
					// an expand, and an equal-length but different part counts both. Example:
					// "ab/c" vs "a/cd" gives 1 and 1, and "ab/cd" vs "a/xy" gives shrink 2, expand
					// 1.
					for (int idx3 = 0; idx3 < stringA1.length; idx3++) {			//计算expand或shrink的总数
						if (stringA2[idx3].length() < stringA1[idx3].length()) {
							shrinknum++;
						}
						if (stringA2[idx3].length() > stringA1[idx3].length()) {
							expandnum++;
						}
						if (stringA2[idx3].length() == stringA1[idx3].length() && !stringA2[idx3].equals(stringA1[idx3])) {
							shrinknum++;
							expandnum++;
						}
					}
					// This branch is for a single shorter part with no other change. Incrementing
					// shrinknum after the first location record makes the inner guard false, so
					// later location parts are not reported again.
					if (shrinknum == 1 && expandnum == 0) { //只存在shrink的情况
						for (int idx3 = 0; idx3 < stringA1.length; idx3++) {
							if (shrinknum == 1) {						//前两列是fault location
								if (idx3 < 2) {
									before = stringA1[0] + "/" + stringA1[1];
									after = stringA2[0] + "/" + stringA2[1];
									//遍历fault location，如果细胞中的长度缩短，记录下来
									if (stringA2[idx3].length() < stringA1[idx3].length()) {
										// "all" and "0" each give one record that moves from A's
										// location to B's. For any other value the else loop
										// writes one record per cell. When cell is "all", cells is
										// empty, so that loop adds nothing.
										if (cell.equals("all")) {
											shrink.put("cell", cell);
											shrink.put("term",Integer.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before", before);
											shrink.put("after", after);
											shrinkcells.put("shrinkresult", shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",shrinkcellstr);
										}
										if (cell.equals("0")) {
											shrink.put("cell", Integer.valueOf(cell));
											shrink.put("term",Integer.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before", before);
											shrink.put("after", after);
											shrinkcells.put("shrinkresult", shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",shrinkcellstr);
										} else {
											//遍历细胞数组，逐个记录shrink
											for (int i4 = 0; i4 < cells.length; i4++) {
												cell = cells[i4];
												shrink.put("cell", Integer.valueOf(cell));
												shrink.put("term",Integer.valueOf(stringAtemp[1]));
												shrink.put("type", "shrink");
												shrink.put("before", before);
												shrink.put("after", after);
												shrinkcells.put("shrinkresult", shrink);
												shrinkcellstr.add(shrinkcells);
												showCells.put("shrinkcells",shrinkcellstr);
											}
										}
										shrinknum++;
									}
								}
								// This runs for every column index from 2 on, but only a column
								// that got shorter emits records. FindDiffCells compares A's full
								// column string with B's, and each returned cell is recorded as
								// leaving A's location, with after set to 0.
								if (idx3 >= 2) {
									String subs3cellstr = "";
									String subs4cellstr = "";
									for (int i4 = 0; i4 < stringA1.length; i4++) {
										if (i4 >= 2) {
											subs3cellstr += stringA1[i4];
											subs4cellstr += stringA2[i4];
											if (i4 < stringA1.length - 1) {
												subs3cellstr += "/";
												subs4cellstr += "/";
											}
										}
									}
									String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
									String[] diffcells = diffcellstrs.split("/");
									if (stringA2[idx3].length() < stringA1[idx3].length()) {
										for (int i5 = 0; i5 < diffcells.length; i5++) {
											cell = diffcells[i5];
											shrink.put("cell", Integer.valueOf(cell));
											shrink.put("term",Integer.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before",stringA1[0]+ "/" + stringA1[1]);
											shrink.put("after",0);
											shrinkcells.put("shrinkresult", shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",shrinkcellstr);
										}
									}
								}
							}
						}
					}

					// This branch covers one shorter part plus one longer part, or a single
					// equal-length change. After counting, the branch-1 guard has already failed.
					// Bumping both counters to 2 at the end of a step stops the loop from emitting
					// further.
					if (shrinknum == 1 && expandnum == 1) {
						String subs3cellstr1 = "";
						String subs4cellstr2 = "";
						for (int i4 = 0; i4 < stringA1.length; i4++) {
							if (shrinknum == 1 && expandnum == 1) {
								if (i4 < 2) {
									String subs3cellstr = "";
									String subs4cellstr = "";
									if ((stringA2[i4].length() < stringA1[i4].length())) {
										if (cell.equals("all")||cell.equals("0")) {
											// Example for part 0: A "ab/c" and B "a/cd" give a
											// shrink from ab/c to a/c. Because part 1 grew, an
											// expand from a/c to a/cd follows.
											if (i4 == 0) {
												before = stringA1[0] + "/" + stringA1[1];
												after = stringA2[0] + "/" + stringA1[1];
												type = "shrink";
												if (cell.equals("all")) {
													shrink.put("cell", cell);
												}
												if (cell.equals("0")) {
													shrink.put("cell", Integer.valueOf(cell));
												}
												shrink.put("term", Integer.valueOf(stringAtemp[1]));
												shrink.put("type", type);
												shrink.put("before", before);
												shrink.put("after", after);
												shrinkcells.put("shrinkresult", shrink);
												shrinkcellstr.add(shrinkcells);
												if (stringA2[i4 + 1].length() > stringA1[i4 + 1].length()) {
													before = after;
													after = stringA2[0] + "/" + stringA2[1];
													type = "expand";
													if (cell.equals("all")) {
														expand.put("cell", cell);
													}
													if (cell.equals("0")) {
														expand.put("cell", Integer.valueOf(cell));
													}
													expand.put("term", Integer.valueOf(stringAtemp[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
											// For part 1, the intermediate location keeps A's part
											// 0. Example: A "ab/cd" and B "xyz/c" give a shrink
											// from ab/cd to ab/c, then an expand from ab/c to
											// xyz/c.
											if (i4 == 1) {
												before = stringA1[0] + "/" + stringA1[1];
												after = stringA1[0] + "/" + stringA2[1];
												type = "shrink";
												if (cell.equals("all")) {
													shrink.put("cell", cell);
												}
												if (cell.equals("0")) {
													shrink.put("cell", Integer .valueOf(cell));
												}
												shrink.put("term", Integer.valueOf(stringAtemp[1]));
												shrink.put("type", type);
												shrink.put("before", before);
												shrink.put("after", after);
												shrinkcells.put("shrinkresult", shrink);
												shrinkcellstr.add(shrinkcells);
												if (stringA2[i4 - 1].length() > stringA1[i4 - 1].length()) {
													before = after;
													after = stringA2[0] + "/" + stringA2[1];
													type = "expand";
													if (cell.equals("all")) {
														expand.put("cell", cell);
													}
													if (cell.equals("0")) {
														expand.put("cell",Integer.valueOf(cell));
													}
													expand.put("term", Integer.valueOf(stringAtemp[1]));
													expand.put("type", type);
													expand.put("before", before);
													expand.put("after", after);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
												}
											}
										}
										// The per-cell form of the two steps above, used when the
										// columns matched and were not all full. The same shrink,
										// and where it applies the same expand, is written once
										// for each cell number in cells.
										if (!cell.equals("all")) {
											if (!cell.equals("0")) {
												for (int i5 = 0; i5 < cells.length; i5++) {
													cell = cells[i5];
													if (i4 == 0) {
														before = stringA1[0] + "/" + stringA1[1];
														after = stringA2[0] + "/" + stringA1[1];
														type = "shrink";
														shrink.put("cell",Integer.valueOf(cell));
														shrink.put("term",Integer.valueOf(stringAtemp[1]));
														shrink.put("type", type);
														shrink.put("before",before);
														shrink.put("after",after);
														shrinkcells.put("shrinkresult", shrink);
														shrinkcellstr.add(shrinkcells);
														showCells.put("shrinkcells",shrinkcellstr);
														if (stringA2[i4 + 1].length() > stringA1[i4 + 1].length()) {
															before = after;
															after = stringA2[0] + "/" + stringA2[1];
															type = "expand";
															expand.put("cell",Integer.valueOf(cell));
															expand.put("term",Integer.valueOf(stringAtemp[1]));
															expand.put("type",type);
															expand.put("before",before);
															expand.put("after",after);
															expandcells.put("expandresult",expand);
															expandcellstr.add(expandcells);
															showCells.put("expandcells",expandcellstr);
														}
													}
													if (i4 == 1) {
														before = stringA1[0] + "/" + stringA1[1];
														after = stringA1[0] + "/" + stringA2[1];
														type = "shrink";
														shrink.put("cell",
																Integer.valueOf(cell));
														shrink.put("term",
																Integer.valueOf(stringAtemp[1]));
														shrink.put("type", type);
														shrink.put("before",
																before);
														shrink.put("after",
																after);
														shrinkcells.put(
																"shrinkresult",
																shrink);
														shrinkcellstr
																.add(shrinkcells);
														if (stringA2[i4 - 1].length() > stringA1[i4 - 1]
																.length()) {
															before = after;
															after = stringA2[0]
																	+ "/"
																	+ stringA2[1];
															type = "expand";
															expand.put(
																	"cell",
																	Integer.valueOf(cell));
															expand.put(
																	"term",
																	Integer.valueOf(stringAtemp[1]));
															expand.put("type",
																	type);
															expand.put(
																	"before",
																	before);
															expand.put("after",
																	after);
															expandcells.put(
																	"expandresult",
																	expand);
															expandcellstr
																	.add(expandcells);
														}
													}
												}
											}
										}
										// Both counters pass 1 here, so the guard at the top of
										// this loop fails on every later index.
										shrinknum++;
										expandnum++;
									}
									// Only a longer part 1 emits records. An expand is written for
									// each cell FindCells returns for A's columns, and if column 2
									// also got shorter, the cells FindDiffCells reports as lost
									// get a shrink from B's location to 0.
									if (stringA2[i4].length() > stringA1[i4]
											.length()) {
										for (int i6 = 0; i6 < stringA1.length; i6++) {
											if (i6 >= 2) {
												subs3cellstr += stringA1[i6];
												subs4cellstr += stringA2[i6];
												if (i6 < stringA1.length - 1) {
													subs3cellstr += "/";
													subs4cellstr += "/";
												}
											}
										}
										if (i4 == 1) {
											before = stringA1[0] + "/"
													+ stringA1[1];
											after = stringA2[0] + "/"
													+ stringA2[1];
											type = "expand";
											String subcellstrs0 = FindCells
													.findCells(subs3cellstr);
											String[] subcells = subcellstrs0
													.split("/");
											for (int i7 = 0; i7 < subcells.length; i7++) {
												expand.put("cell", Integer
														.valueOf(subcells[i7]));
												expand.put("term", Integer
														.valueOf(stringAtemp[1]));
												expand.put("type", type);
												expand.put("before", before);
												expand.put("after", after);
												expandcells.put("expandresult",
														expand);
												expandcellstr.add(expandcells);
												showCells.put("expandcells",
														expandcellstr);
											}
											if (stringA2[i4 + 1].length() < stringA1[i4 + 1]
													.length()) {
												String diffcellstrs = FindDiffCells
														.findDiffCells(
																subs3cellstr,
																subs4cellstr);
												String[] diffcells = diffcellstrs
														.split("/");
												// the lost cells leave the expanded location
												before = stringA2[0] + "/"
														+ stringA2[1];
												type = "shrink";
												for (int i8 = 0; i8 < diffcells.length; i8++) {
													shrink.put("cell",
															Integer.valueOf(diffcells[i8]));
													shrink.put("term",
															Integer.valueOf(stringAtemp[1]));
													shrink.put("type", type);
													shrink.put("before",before);
													shrink.put("after",0);
													shrinkcells.put(
															"shrinkresult",
															shrink);
													shrinkcellstr
															.add(shrinkcells);
													showCells.put("shrinkcells",
															shrinkcellstr);
												}
											}
											// Skips column 2, since its shrink was already handled
											// above. The counter bump that follows ends the branch
											// anyway.
											i4++;
										}
										// These increments also run when the longer part is part
										// 0. That step then writes no record, and the guard ends
										// the branch.
										shrinknum++;
										expandnum++;
									}
									// An equal-length change is written as a shrink of A's location
									// to 0 followed by an expand from 0 to B's, both on the same
									// term: once for "all" or "0", else once per cell.
									if (stringA2[i4].length() == stringA1[i4].length() && !stringA2[i4].equals(stringA1[i4])) {
										// A non-empty cell ("all" or "0") gives one pair of
										// records, and an empty cell falls back to the per-cell
										// list. If the column strings differed, cells is empty and
										// nothing is written.
										String[] changed = cell.equals("") ? cells : new String[] {cell};
										for (int i5 = 0; i5 < changed.length; i5++) {
											if (changed[i5].equals("all")) {
												shrink.put("cell", changed[i5]);
											} else {
												shrink.put("cell", Integer.valueOf(changed[i5]));
											}
											shrink.put("term", Integer.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before", stringA1[0]+ "/" + stringA1[1]);
											shrink.put("after", 0);
											shrinkcells.put("shrinkresult", shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",shrinkcellstr);
											type = "expand";
											after = stringA2[0] + "/" + stringA2[1];
											if (changed[i5].equals("all")) {
												expand.put("cell", changed[i5]);
											} else {
												expand.put("cell",Integer.valueOf(changed[i5]));
											}
											expand.put("term",Integer.valueOf(stringAtemp[1]));
											expand.put("type", type);
											expand.put("before", 0);
											expand.put("after", after);
											expandcells.put("expandresult", expand);
											expandcellstr.add(expandcells);
											showCells.put("expandcells",expandcellstr);
										}
									}
								}
								// A shrink in a cell column is compared against A's columns with
								// only this column swapped for B's. Example: A columns "1,2/3,4"
								// and B column 2 "1" give subs4cellstr "1/3,4".
								if (i4 >= 2) {
									String subs3cellstr = "";
									String subs4cellstr = "";
									if (stringA2[i4].length() < stringA1[i4].length()) {
										for (int i5 = 2; i5 < stringA1.length; i5++) {
											subs3cellstr += stringA1[i5];
											if (i5 == i4) {
												subs4cellstr += stringA2[i5];
											} else {
												subs4cellstr += stringA1[i5];
											}
											if (i5 < stringA1.length - 1) {
												subs3cellstr += "/";
												subs4cellstr += "/";
											}
										}
										String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
										String[] diffcells = diffcellstrs.split("/");
										for (int i6 = 0; i6 < diffcells.length; i6++) {
											cell = diffcells[i6];
											shrink.put("cell",
													Integer.valueOf(cell));
											shrink.put("term", Integer
													.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before", stringA1[0]
													+ "/" + stringA1[1]);
											shrink.put("after", 0);
											shrinkcells
													.put("shrinkresult", shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",
													shrinkcellstr);
										}
										// Any part that grew adds expand records. FindDiffCells
										// compares the swapped column string with all of B's
										// columns, and each reported cell is recorded with before
										// 0 and after set to A's first two parts.
										for (int i7 = 0; i7 < stringA1.length; i7++) {
											if (stringA2[i7].length() > stringA1[i7].length()) {
												for (int i8 = 0; i8 < stringA1.length; i8++) {
													if (i8 >= 2) {
														subs3cellstr1 = subs4cellstr;
														subs4cellstr2 += stringA2[i8];
														if (i8 < stringA1.length - 1) {
															subs4cellstr2 += "/";
														}
													}
												}
												String diffcellstrs2 = FindDiffCells.findDiffCells(subs3cellstr1,subs4cellstr2);
												String[] diffcells1 = diffcellstrs2.split("/");
												for (int i9 = 0; i9 < diffcells1.length; i9++) {
													cell = diffcells1[i9];
													expand.put("cell", Integer.valueOf(cell));
													expand.put("term", Integer.valueOf(stringAtemp[1]));
													expand.put("type", "expand");
													expand.put("before", 0);
													expand.put("after",stringA1[0] + "/" + stringA1[1]);
													expandcells.put("expandresult", expand);
													expandcellstr.add(expandcells);
													showCells.put("expandcells",expandcellstr);
												}
											}
										}
									}
									// These run whether or not this column shrank, so once the
									// loop reaches index 2 both counters pass 1. Columns after
									// index 2 are never examined in this branch.
									shrinknum++;
									expandnum++;
								}
							}
						}
					}
					// Reached straight from counting, for example one shorter part plus one
					// equal-length change ("ab/cd" vs "a/xy"). Incrementing shrinknum after the
					// first location record stops later location parts.
					if (shrinknum == 2 && expandnum == 1) {
						for (int idx3 = 0; idx3 < stringA1.length; idx3++) {
							if (shrinknum == 2) {
								if (idx3 < 2) {
									before = stringA1[0] + "/" + stringA1[1];
									after = stringA2[0] + "/" + stringA2[1];
									if ((stringA2[idx3].length() < stringA1[idx3].length())) {
										// With cell "0", example A "ab/cd" and B "a/xy": a shrink
										// from ab/cd to ab/xy, then an expand from ab/xy to a/xy.
										// "all" gives only a single shrink from A to B, and other
										// cells give one shrink per cell.
										if (cell.equals("all")) {
											shrink.put("cell", cell);
											shrink.put("term",
													Integer.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before", before);
											shrink.put("after", after);
											shrinkcells.put("shrinkresult",
													shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",
													shrinkcellstr);
										}
										if (cell.equals("0")) {
											shrink.put("cell",
													Integer.valueOf(cell));
											shrink.put("term",
													Integer.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before", before);
											shrink.put("after", stringA1[0]
													+ "/" + stringA2[1]);
											shrinkcells.put("shrinkresult",
													shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",
													shrinkcellstr);
											type = "expand";
											after = stringA2[0] + "/"
													+ stringA2[1];
											if (cell.equals("all")) {
												expand.put("cell", cell);
											}
											if (cell.equals("0")) {
												expand.put("cell",
														Integer.valueOf(cell));
											}
											expand.put("term",
													Integer.valueOf(stringAtemp[1]));
											expand.put("type", type);
											expand.put("before", stringA1[0]
													+ "/" + stringA2[1]);
											expand.put("after", after);
											expandcells.put("expandresult",
													expand);
											expandcellstr.add(expandcells);
											showCells.put("expandcells",
													expandcellstr);
										} else {
											for (int i4 = 0; i4 < cells.length; i4++) {
												cell = cells[i4];
												shrink.put("cell",Integer.valueOf(cell));
												shrink.put("term",Integer.valueOf(stringAtemp[1]));
												shrink.put("type", "shrink");
												shrink.put("before", before);
												shrink.put("after", after);
												shrinkcells.put("shrinkresult",shrink);
												shrinkcellstr.add(shrinkcells);
												showCells.put("shrinkcells",shrinkcellstr);
											}
										}
										shrinknum++;
									}
								}
								// A column that got shorter is handled as in the single-shrink
								// branch. Cells FindDiffCells reports between A's and B's full
								// column strings are recorded leaving A's location, with after 0.
								if (idx3 >= 2) {
									String subs3cellstr = "";
									String subs4cellstr = "";
									for (int i4 = 0; i4 < stringA1.length; i4++) {
										if (i4 >= 2) {
											subs3cellstr += stringA1[i4];
											subs4cellstr += stringA2[i4];
											if (i4 < stringA1.length - 1) {
												subs3cellstr += "/";
												subs4cellstr += "/";
											}
										}
									}
									String diffcellstrs = FindDiffCells
											.findDiffCells(subs3cellstr,
													subs4cellstr);
									String[] diffcells = diffcellstrs
											.split("/");
									if ((stringA2[idx3].length() < stringA1[idx3]
											.length())) {
										for (int i5 = 0; i5 < diffcells.length; i5++) {
											cell = diffcells[i5];
											shrink.put("cell", Integer
													.valueOf(cell));
											shrink.put("term", Integer
													.valueOf(stringAtemp[1]));
											shrink.put("type", "shrink");
											shrink.put("before", stringA1[0]
													+ "/" + stringA1[1]);
											shrink.put("after", 0);
											shrinkcells
													.put("shrinkresult", shrink);
											shrinkcellstr.add(shrinkcells);
											showCells.put("shrinkcells",
													shrinkcellstr);
										}
									}
								}
							}
						}
					}
				}
			}
			// The context fields and both lists are added only inside the two-line branch. An
			// input that reaches no branch keeps showCells empty.
			showCells.put("faultLocation",faultLocation);
			showCells.put("testCase", testCase);
			showCells.put("faultType", faultType);
			// These puts replace any shrinkcells or expandcells entries written inside the loops,
			// so each array appears once in the printed object. The one-line branch below also
			// adds the context fields.
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
		}
		
		// Unlike the two-line branch, terms are not compared here, and every record takes A's
		// term. cells is filled whenever the columns are not all full, without requiring B's
		// columns to match A's.
		if (uniqueA.length == 1 && uniqueB.length == 1) {
			for (int n = 0; n < uniqueA.length; n++) {
				String[] stringAtemp = uniqueA[n].split("=");
				String[] stringA1 = stringAtemp[0].split("/");
				String[] stringBtemp = uniqueB[n].split("=");
				String[] stringA2 = stringBtemp[0].split("/");
				String cell = "";
				String type = "";
				String before = "";
				String after = "";
				int cellAll = 0;
				String[] cells = new String[0];
				String subcellstr = "";
				String[] coloumn = new String[0];

				for (int idx1 = 0; idx1 < stringA1.length; idx1++) {
					if (idx1 >= 2) {
						subcellstr += stringA1[idx1];
						if (idx1 < stringA1.length - 1) {
							subcellstr += "/";
						}
					}
				}
				// Detection works as in the two-line branch, but looks only at A's columns.
				// Example: "1,2,3,4" alone makes cell "all", and a line with no columns becomes
				// "0".
				coloumn = subcellstr.split("/");
				for (int idx2 = 0; idx2 < coloumn.length; idx2++) {
					if (coloumn[idx2].equals("1,2,3,4")) {
						cellAll++;
					}
				}
				if (cellAll == coloumn.length) {
					cell = "all";
				}
				if (!subcellstr.equals("")) {
					if (cellAll != coloumn.length) {
						String cellstrs = FindCells.findCells(subcellstr);
						cells = cellstrs.split("/");
					}
				}
				if (subcellstr.equals("")) {
					cell = "0";
				}
				// Location parts (index 0 and 1) go through the "all"/"0" block and the per-cell
				// block. Column parts (index 2 and up) go through the block after them.
				for (int idx1 = 0; idx1 < stringA1.length; idx1++) {
					if (idx1 < 2) {
						if (cell.equals("all")||cell.equals("0")) {
							if ((stringA2[idx1].length() < stringA1[idx1].length())) {
								// Example: A "ab/c" and B "a/cd" with cell "0" give a shrink from
								// ab/c to a/c with cell 0, then an expand from a/c to a/cd.
								if (idx1 == 0) {				//第一列发生了shrink
									type = "shrink";
									before = stringA1[0] + "/" + stringA1[1];
									after = stringA2[0] + "/" + stringA1[1];
									if (cell.equals("all")) {
										shrink.put("cell", cell);
									}
									if (cell.equals("0")) {
										shrink.put("cell", Integer.valueOf(cell));
									}
									shrink.put("term", Integer.valueOf(stringAtemp[1]));
									shrink.put("type", type);
									shrink.put("before", before);
									shrink.put("after", after);
									shrinkcells.put("shrinkresult", shrink);
									shrinkcellstr.add(shrinkcells);
									if (stringA2[idx1 + 1].length() > stringA1[idx1 + 1].length()) {
										type = "expand";
										before = after;
										after = stringA2[0] + "/" + stringA2[1];
										if (cell.equals("all")) {
											expand.put("cell", cell);
										}
										if (cell.equals("0")) {
											expand.put("cell",Integer.valueOf(cell));
										}
										expand.put("term",Integer.valueOf(stringAtemp[1]));
										expand.put("type", type);
										expand.put("before", before);
										expand.put("after", after);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
								}
								// For either of the two listed fault types, a shorter part 1 is
								// written as a shrink from A's location to 0. This is where
								// faultType must be non-null.
								if (idx1 == 1&&(faultType.equals("LIF&1LNF")||faultType.equals("TNF&1LIF"))) {
									type = "shrink";
									before = stringA1[0] + "/" + stringA1[1];
									if (cell.equals("all")) {
										shrink.put("cell", cell);
									}
									if (cell.equals("0")) {
										shrink.put("cell",Integer.valueOf(cell));
									}
									shrink.put("term",Integer.valueOf(stringAtemp[1]));
									shrink.put("type", type);
									shrink.put("before", before);
									shrink.put("after", 0);
									shrinkcells.put("shrinkresult", shrink);
									shrinkcellstr.add(shrinkcells);
									// If part 0 changed at equal length, the cells re-enter at B's
									// location as an expand from 0. Example: A "ab/cd" and B
									// "xy/c" give an expand from 0 to xy/c.
									if (stringA2[idx1 - 1].length() == stringA1[idx1 - 1]
											.length()&&!stringA1[idx1 - 1].equals(stringA2[idx1 - 1])) {
										type = "expand";
										after = stringA2[idx1 - 1] + "/"+ stringA2[idx1];
										if (cell.equals("all")) {
											expand.put("cell", cell);
										}
										if (cell.equals("0")) {
											expand.put("cell",Integer.valueOf(cell));
										}
										expand.put("term",Integer.valueOf(stringAtemp[1]));
										expand.put("type", type);
										expand.put("before", 0);
										expand.put("after", after);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
								} else if (idx1 == 1) {
									type = "shrink";
									before = stringA1[0] + "/" + stringA1[1];
									after = stringA1[0] + "/" + stringA2[1];
									if (cell.equals("all")) {
										shrink.put("cell", cell);
									}
									if (cell.equals("0")) {
										shrink.put("cell",Integer.valueOf(cell));
									}
									shrink.put("term",Integer.valueOf(stringAtemp[1]));
									shrink.put("type", type);
									shrink.put("before", before);
									shrink.put("after", after);
									shrinkcells.put("shrinkresult", shrink);
									shrinkcellstr.add(shrinkcells);
									if (stringA2[idx1 - 1].length() > stringA1[idx1 - 1].length()) {
										type = "expand";
										before = after;
										after = stringA2[0] + "/" + stringA2[1];
										if (cell.equals("all")) {
											expand.put("cell", cell);
										}
										if (cell.equals("0")) {
											expand.put("cell",Integer.valueOf(cell));
										}
										expand.put("term",Integer.valueOf(stringAtemp[1]));
										expand.put("type", type);
										expand.put("before", before);
										expand.put("after", after);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
									if (stringA2[idx1 - 1].length() == stringA1[idx1 - 1].length()&&!stringA1[idx1 - 1].equals(stringA2[idx1 - 1])) {
										type = "expand";
										after = stringA2[idx1 - 1] + "/"+ stringA2[idx1];
										if (cell.equals("all")) {
											expand.put("cell", cell);
										}
										if (cell.equals("0")) {
											expand.put("cell",Integer.valueOf(cell));
										}
										expand.put("term",Integer.valueOf(stringAtemp[1]));
										expand.put("type", type);
										expand.put("before", 0);
										expand.put("after", after);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
								}
							}
							// A longer part 0 is written as a shrink from A's location to 0. When
							// part 1 has the same length, changed or not, an expand from 0 to B's
							// location follows.
							if (stringA2[idx1].length() > stringA1[idx1].length()) {
								if (idx1 == 0) {
									type = "shrink";
									before = stringA1[0] + "/" + stringA1[1];
									if (cell.equals("all")) {
										shrink.put("cell", cell);
									}
									if (cell.equals("0")) {
										shrink.put("cell",Integer.valueOf(cell));
									}
									shrink.put("term",Integer.valueOf(stringAtemp[1]));
									shrink.put("type", type);
									shrink.put("before", before);
									shrink.put("after", 0);
									shrinkcells.put("shrinkresult", shrink);
									shrinkcellstr.add(shrinkcells);
									if (stringA2[idx1 + 1].length() == stringA1[idx1 + 1].length()) {
										type = "expand";
										after = stringA2[0] + "/" + stringA2[1];
										if (cell.equals("all")) {
											expand.put("cell", cell);
										}
										if (cell.equals("0")) {
											expand.put("cell",Integer.valueOf(cell));
										}
										expand.put("term",Integer.valueOf(stringAtemp[1]));
										expand.put("type", type);
										expand.put("before", 0);
										expand.put("after", after);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
								}
							}
						}
					
						// The per-cell form runs only for location parts that got shorter, and
						// writes the same shrink and, where it applies, the same expand once per
						// cell number. When cell is "all" or "0", cells is empty.
						if (!cell.equals("all")) {
							if (!cell.equals("0")) {
								for (int i5 = 0; i5 < cells.length; i5++) {
									cell = cells[i5];
									if (stringA2[idx1].length() < stringA1[idx1].length()) {
										if (idx1 == 0) {
											type = "shrink";
											before = stringA1[0] + "/" + stringA1[1];
											after = stringA2[0] + "/" + stringA1[1];
											shrink.put("cell", Integer.valueOf(cell));
											shrink.put("term",Integer.valueOf(stringAtemp[1]));
											shrink.put("type", type);
											shrink.put("before", before);
											shrink.put("after", after);
											shrinkcells.put("shrinkresult",shrink);
											shrinkcellstr.add(shrinkcells);
											if (stringA2[idx1 + 1].length() > stringA1[idx1 + 1].length()) {
												type = "expand";
												before = after;
												after = stringA2[0] + "/" + stringA2[1];
												expand.put("cell",Integer.valueOf(cell));
												expand.put("term",Integer.valueOf(stringAtemp[1]));
												expand.put("type",type);
												expand.put("before",before);
												expand.put("after",after);
												expandcells.put("expandresult",expand);
												expandcellstr.add(expandcells);
											}
										}
										if (idx1 == 1) {
											type = "shrink";
											before = stringA1[0] + "/"+ stringA1[1];
											after = stringA1[0] + "/" + stringA2[1];
											shrink.put("cell",Integer.valueOf(cell));
											shrink.put("term",Integer.valueOf(stringAtemp[1]));
											shrink.put("type", type);
											shrink.put("before", before);
											shrink.put("after", after);
											shrinkcells.put("shrinkresult",shrink);
											shrinkcellstr.add(shrinkcells);
											if (stringA2[idx1 - 1].length() > stringA1[idx1 - 1].length()) {
												type = "expand";
												before = after;
												after = stringA2[0] + "/" + stringA2[1];
												expand.put("cell",Integer.valueOf(cell));
												expand.put("term",Integer.valueOf(stringAtemp[1]));
												expand.put("type",type);
												expand.put("before",before);
												expand.put("after",after);
												expandcells.put("expandresult",expand);
												expandcellstr.add(expandcells);
											}
										}
									}
								}
							}
						}
					}
					// Reset on each part. subs4cellstr2 is not cleared inside the expand loop
					// below, so a second longer part would append B's columns to it again.
					String subs3cellstr = "";
					String subs4cellstr = "";
					String subs3cellstr1 = "";
					String subs4cellstr2 = "";
					// Works as in the two-line branch: the column string with only this column
					// swapped is compared against A's, and each lost cell gets a shrink from A's
					// location to 0.
					if (idx1 >= 2) {
						if (stringA2[idx1].length() < stringA1[idx1].length()) {
							for (int i7 = 0; i7 < stringA1.length; i7++) {
								if (i7 >= 2) {
									subs3cellstr += stringA1[i7];
									if (i7 == idx1) {
										subs4cellstr += stringA2[i7];
									} else {
										subs4cellstr += stringA1[i7];
									}
									if (i7 < stringA1.length - 1) {
										subs3cellstr += "/";
										subs4cellstr += "/";
									}
								}
							}
							String diffcellstrs = FindDiffCells.findDiffCells(subs3cellstr, subs4cellstr);
							String[] diffcells = diffcellstrs.split("/");
							for (int i8 = 0; i8 < diffcells.length; i8++) {
								cell = diffcells[i8];
								shrink.put("cell", Integer.valueOf(cell));
								shrink.put("term", Integer.valueOf(stringAtemp[1]));
								shrink.put("type", "shrink");
								shrink.put("before", stringA1[0]+ "/" + stringA1[1]);
								shrink.put("after", 0);
								shrinkcells.put("shrinkresult", shrink);
								shrinkcellstr.add(shrinkcells);
							}
							// Every part that grew triggers a diff between the swapped column
							// string and all of B's columns. Each reported cell gets an expand
							// from 0 to A's first two parts.
							for (int i9 = 0; i9 < stringA1.length; i9++) {
								if (stringA2[i9].length() > stringA1[i9].length()) {
									for (int i10 = 0; i10 < stringA1.length; i10++) {
										if (i10 >= 2) {
											subs3cellstr1 = subs4cellstr;
											subs4cellstr2 += stringA2[i10];
											if (i10 < stringA1.length - 1) {
												subs4cellstr2 += "/";
											}
										}
									}
									String diffcellstrs2 = FindDiffCells.findDiffCells(subs3cellstr1,subs4cellstr2);
									String[] diffcells1 = diffcellstrs2.split("/");
									for (int i11 = 0; i11 < diffcells1.length; i11++) {
										cell = diffcells1[i11];
										expand.put("cell", Integer.valueOf(cell));
										expand.put("term",Integer.valueOf(stringAtemp[1]));
										expand.put("type", "expand");
										expand.put("before", 0);
										expand.put("after", stringA1[0]+ "/" + stringA1[1]);
										expandcells.put("expandresult", expand);
										expandcellstr.add(expandcells);
									}
								}
							}
						}
					}
				}
			}
			showCells.put("faultType", faultType);
			showCells.put("faultLocation", faultLocation);
			showCells.put("testCase", testCase);
			showCells.put("shrinkcells", shrinkcellstr);
			showCells.put("expandcells", expandcellstr);
		}
		
		// 存放至JSONArray并输出，无结果时输出默认内容
		JSONArray JsonArray1 = new JSONArray();
		JsonArray1.add(showCells);

		// An object with no keys prints as "[{}]". Both branches put the context fields, so this
		// case comes from neither branch running. The default then writes the string "null", not a
		// JSON null, for both lists.
		if (!JsonArray1.toString().equals("[{}]")) {
			System.out.println(JsonArray1);
		} else {
			JSONObject showCellsdefault = new JSONObject();
			showCellsdefault.put("faultType", faultType);
			showCellsdefault.put("faultLocation", faultLocation);
			showCellsdefault.put("testCase", testCase);
			showCellsdefault.put("shrinkcells", "null");
			showCellsdefault.put("expandcells", "null");
			JSONArray JsonArraydefault = new JSONArray();
			JsonArraydefault.add(showCellsdefault);
			System.out.println(JsonArraydefault);
		}
	}
}
