/*
 * Runs Ccompare, which prints under whatever fault type the caller sets rather than one it works
 * out, on pairs of original and faulty cover arrays, and checks the JSON it prints. Each test goes
 * through compare, which builds a fresh Ccompare, sets the type, runs the comparison and reads the
 * single printed object back through Printed. Records sit in the "shrinkcells" or "expandcells"
 * lists. The assertions pin the cell, term, before and after values each fault type yields,
 * including whole-term entries whose cell is "all".
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

class CcompareTest {
	/**
	 * The covers are borrowed from CompareTest, so both suites compare the same original
	 * expressions.
	 */
	static final String AB = CompareTest.AB;
	static final String CDE = CompareTest.CDE;
	static final String AB4 = CompareTest.AB4;

	/**
	 * setfaultType has to come before compare, because the type ends up in the printed faultType
	 * that the tests read back; both constructor arguments are left empty here.
	 */
	static JSONObject compare(String faultType, String[] a, String[] b) throws Exception {
		Ccompare c = new Ccompare("", "");
		c.setfaultType(faultType);
		return Printed.result(() -> c.compare(a, b));
	}

	@Test
	void anExtraTermIsReportedUnderTheCallersType() throws Exception {
		// The faulty side has three entries against two, yet the printed type stays the "TNF"
		// passed in.
		JSONObject r = compare("TNF", new String[] {AB, CDE},
				new String[] {"1,2/1,2,3,4/1,2=1", "1,4/1,2,3,4/1,2=1", CDE});
		assertEquals("TNF", r.getString("faultType"));
		assertEquals("{\"cell\":\"all\",\"term\":1,\"type\":\"shrink\",\"before\":\"3/1,2,3,4\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
		// Index 1 of expandcells holds the third faulty term, which has before 0 because no
		// original term matches it.
		assertEquals("{\"cell\":\"all\",\"term\":3,\"type\":\"expand\",\"before\":0,\"after\":\"1,4/1,2,3,4\"}",
				Printed.record(r, "expandcells", 1));
	}

	@Test
	void lrfInTheCellsListsTheCellLost() throws Exception {
		// Only the last part of the second term changes, from "1,2" to "2", so value 1 is lost and
		// cell 0 is the one shrink record.
		JSONObject r = compare("LRF", new String[] {AB, "1,2,3,4/3/1,2=2"}, new String[] {AB, CDE});
		assertEquals(1, r.getJSONArray("shrinkcells").size());
		assertEquals(0, Printed.recordObject(r, "shrinkcells", 0).getInt("cell"));
	}

	@Test
	void lofInTheFirstSubscriptKeepsTheSecond() throws Exception {
		// The first subscript grows from "3" to "3,4", and after holds only the added alternative
		// 4, with the second subscript kept.
		JSONObject r = compare("LOF", new String[] {AB, CDE}, new String[] {"3,4/1,2,3,4/1,2=1", CDE});
		assertEquals("4/1,2,3,4",
				Printed.recordObject(r, "expandcells", 0).getString("after"));
		// Several new alternatives, and a faulty key with more parts than the original.
		r = compare("LOF", new String[] {AB4}, new String[] {"2,3,4/1,2,3,4/1,2=1"});
		// Going from "3" to "2,3,4" adds the alternatives 2 and 4, so after reads "2,4/1,2,3,4"
		// even though the faulty key also has an extra cell part.
		assertEquals("2,4/1,2,3,4",
				Printed.recordObject(r, "expandcells", 0).getString("after"));
		// A cell part that only the faulty key has expands its cells.
		r = compare("LOF", new String[] {"3/3=1"}, new String[] {"3/3/1,2=1"});
		// The original "3/3" has no cell part while the faulty key adds "1,2"; the second expand
		// record is cell 1.
		assertEquals(1, Printed.recordObject(r, "expandcells", 1).getInt("cell"));
	}

	@Test
	void lifWithFewerPartsShrinksTheSubscript() throws Exception {
		// The faulty key drops the cell part "2", giving one whole-term shrink whose after is the
		// remaining "2/3".
		JSONObject r = compare("LIF", new String[] {"1,2/3/2=1"}, new String[] {"2/3=1"});
		assertEquals("{\"cell\":\"all\",\"term\":1,\"type\":\"shrink\",\"before\":\"1,2/3\",\"after\":\"2/3\"}",
				Printed.record(r, "shrinkcells", 0));
		// Fewer cell parts: the cells of the parts lost shrink.
		r = compare("LIF", new String[] {"1,2/3/1,2/3=1"}, new String[] {"1,2/3/1=1"});
		// The lost cell part "1,2/3" numbers to cells 2 and 6, as FindCellsTest shows for the same
		// string, so two shrinks result and the second is cell 6.
		assertEquals(2, r.getJSONArray("shrinkcells").size());
		assertEquals(6, Printed.recordObject(r, "shrinkcells", 1).getInt("cell"));
	}

	@Test
	void tofReportsOnlyTheDroppedTerms() throws Exception {
		// A whole-map term with no cell parts is one whole-term shrink.
		JSONObject r = compare("TOF", new String[] {AB4, "1,2,3,4/1,2,3,4=2"}, new String[] {AB4});
		// AB4 has no cell part, so the dropped term "1,2,3,4/1,2,3,4" is reported once, with cell
		// "all".
		assertEquals("all", Printed.recordObject(r, "shrinkcells", 0).getString("cell"));
		// A repeated term that the faulty expression keeps is not dropped.
		r = compare("TOF", new String[] {AB, "3/1,2,3,4/1,2=2", "1,2,3,4/3/2=3"}, new String[] {AB});
		// The second original term repeats AB's key under another suffix, and the faulty AB still
		// covers it, so only the third term counts as dropped.
		assertEquals(1, r.getJSONArray("shrinkcells").size());
		assertEquals(3, Printed.recordObject(r, "shrinkcells", 0).getInt("term"));
	}

	@Test
	void anExtraTermComparesTheTermsItReplaces() throws Exception {
		// A repeated term that both keep is not replaced.
		JSONObject r = compare("TNF", new String[] {AB4, "3/1,2,3,4=2"},
				new String[] {AB4, "1/1=2", "2/2=3"});
		// "3/1,2,3,4=2" has the same key as AB4, which the faulty side keeps, so the result has no
		// shrinkcells key at all.
		assertFalse(r.has("shrinkcells"));
		// The new term's key has fewer parts.
		r = compare("CORF", new String[] {AB, CDE}, new String[] {"3,4/1,2,3,4=1", "1/1,2,3,4=2", CDE});
		// The replacement "3,4/1,2,3,4" has no cell part while the original term has one; its
		// expand after is the whole key.
		assertEquals("3,4/1,2,3,4", Printed.recordObject(r, "expandcells", 0).getString("after"));
		// Cells of each replaced term are reported under that term.
		r = compare("TNF", new String[] {"3/3/1=1", "2/2/1=2"},
				new String[] {"3/3/2=1", "2/2/2=2", "1/1/2=3"});
		// Both replaced terms have the cell part "1", which is cell 0, and each record carries its
		// own term number, 1 and then 2.
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"shrink\",\"before\":\"3/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
		assertEquals("{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"2/2\",\"after\":0}",
				Printed.record(r, "shrinkcells", 1));
		// A replaced term with no cell parts lists no cells.
		r = compare("TNF", new String[] {"2/2=1", "3/3/1=2"}, new String[] {"3/3/2=1", "1/1/2=2", "4/4/2=3"});
		// "2/2=1" has no cell part, so only the "3/3/1" term contributes a shrink record.
		assertEquals(1, r.getJSONArray("shrinkcells").size());
	}

	@Test
	void enfReportsEachTermsOwnCells() throws Exception {
		JSONObject r = compare("ENF", new String[] {AB, CDE, "3/3/1=3", "2/2/1=4"},
				new String[] {AB, CDE, "1/1/2=3", "1/2/2=4", "4/1/2=5", "4/2/2=6"});
		// Only the third and fourth original terms are replaced, one shrink each; here cell and
		// term are read back as strings.
		assertEquals(2, r.getJSONArray("shrinkcells").size());
		assertEquals("0", Printed.recordObject(r, "shrinkcells", 1).getString("cell"));
		assertEquals("4", Printed.recordObject(r, "shrinkcells", 1).getString("term"));
		// Four new terms give four expand records; the last, "4/2/2", has cell part "2", which is
		// cell 1.
		assertEquals(4, r.getJSONArray("expandcells").size());
		assertEquals("1", Printed.recordObject(r, "expandcells", 3).getString("cell"));
	}

	@Test
	void dorfWritesEachJoinedTermsOwnCover() throws Exception {
		// The two original terms are joined into the single faulty term "3/1".
		JSONObject r = compare("DORF", new String[] {CompareTest.AB4, CompareTest.NOT_C}, new String[] {"3/1=1"});
		assertEquals("DORF", r.getString("faultType"));
		// The second shrink record shows the second joined term's own cover, "1,2,3,4/1", rather
		// than the first's.
		assertEquals("1,2,3,4/1",
				Printed.recordObject(r, "shrinkcells", 1).getString("before"));
		r = compare("DORF", new String[] {"3/3/1=1", "2/3/2=2"}, new String[] {"3/3/1,2=1"});
		// In the per-cell case the second term's before is its own "2/3".
		assertEquals("2/3",
				Printed.recordObject(r, "shrinkcells", 1).getString("before"));
	}
}
