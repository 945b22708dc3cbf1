/*
 * Runs Compare, which works out the fault type itself from the original and faulty cover arrays,
 * and checks both the printed type and the shrink and expand records. The helper builds a fresh
 * Compare for each call and parses its printed output through Printed. Cases range from a dropped
 * term and single literal changes to joined terms and one or several extra terms, each checked on
 * whole-term and per-cell keys. Several string assertions compare whole records, so they also fix
 * the key order that Compare prints.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

class CompareTest {
	// Covers for variables a..e: ab, cde; with four variables ab, and !c (term 2).
	static final String AB = "3/1,2,3,4/1,2=1";
	static final String CDE = "1,2,3,4/3/2=2";
	static final String AB4 = "3/1,2,3,4=1";
	static final String NOT_C = "1,2,3,4/1=2";

	/**
	 * Compare takes no type from outside; the empty constructor arguments are the only ones these
	 * tests use.
	 */
	static JSONObject compare(String[] a, String[] b) throws Exception {
		return Printed.result(() -> new Compare("", "").compare(a, b));
	}

	@Test
	void aDroppedTermIsTofAndItsCoverShrinks() throws Exception {
		JSONObject r = compare(new String[] {AB, CDE}, new String[] {AB});
		assertEquals("TOF", r.getString("faultType"));
		// Dropping CDE gives a single whole-term shrink of term 2, with after 0.
		assertEquals("{\"cell\":\"all\",\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
	}

	@Test
	void lrfInTheCellsListsTheCellLost() throws Exception {
		// The cell part of the second term goes from "1,2" to "2"; losing value 1 gives the single
		// shrink at cell 0.
		JSONObject r = compare(new String[] {AB, "1,2,3,4/3/1,2=2"}, new String[] {AB, CDE});
		assertEquals("LRF", r.getString("faultType"));
		assertEquals(1, r.getJSONArray("shrinkcells").size());
		assertEquals("{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
	}

	@Test
	void lofInTheFirstSubscriptKeepsTheSecond() throws Exception {
		JSONObject r = compare(new String[] {AB, CDE}, new String[] {"3,4/1,2,3,4/1,2=1", CDE});
		assertEquals("LOF", r.getString("faultType"));
		// The first subscript "3" becomes "3,4"; the expand record keeps before as the original
		// and after as just the added 4.
		assertEquals("{\"cell\":\"all\",\"term\":1,\"type\":\"expand\",\"before\":\"3/1,2,3,4\",\"after\":\"4/1,2,3,4\"}",
				Printed.record(r, "expandcells", 0));
		// A cell part that only the faulty key has expands its cells.
		r = compare(new String[] {"3/3=1"}, new String[] {"3/3/1,2=1"});
		assertEquals(1, Printed.recordObject(r, "expandcells", 1).getInt("cell"));
	}

	@Test
	void lnfInTheCellsShrinksOneCellAndExpandsTheOther() throws Exception {
		JSONObject r = compare(new String[] {AB, CDE}, new String[] {AB, "1,2,3,4/3/1=2"});
		assertEquals("LNF", r.getString("faultType"));
		// CDE's cell part goes from "2" to "1": cell 1 shrinks and cell 0 expands.
		assertEquals(1, Printed.recordObject(r, "shrinkcells", 0).getInt("cell"));
		assertEquals(0, Printed.recordObject(r, "expandcells", 0).getInt("cell"));
	}

	@Test
	void lifShrinksTheSubscript() throws Exception {
		JSONObject r = compare(new String[] {AB4, "1,2,3,4/3=2"}, new String[] {AB4, "3,4/3=2"});
		assertEquals("LIF", r.getString("faultType"));
		// The first subscript narrows from "1,2,3,4" to "3,4" while the second stays "3"; this is
		// one whole-term shrink.
		assertEquals("{\"cell\":\"all\",\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/3\",\"after\":\"3,4/3\"}",
				Printed.record(r, "shrinkcells", 0));
	}

	@Test
	void dorfWritesEachJoinedTermsOwnCover() throws Exception {
		// Both four-variable terms collapse into "3/1", which is read as terms joined.
		JSONObject r = compare(new String[] {AB4, NOT_C}, new String[] {"3/1=1"});
		assertEquals("DORF", r.getString("faultType"));
		// The second shrink is term 2's own cover "1,2,3,4/1", narrowed to "3/1".
		assertEquals("{\"cell\":\"all\",\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/1\",\"after\":\"3/1\"}",
				Printed.record(r, "shrinkcells", 1));
		// Per cell, when the joined term keeps the first term's subscripts.
		r = compare(new String[] {"3/3/1=1", "2/3/2=2"}, new String[] {"3/3/1,2=1"});
		assertEquals("{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"2/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 1));
	}

	@Test
	void anExtraTermIsTnfWhenNoPositionIsSharedAndCorfWhenOneIs() throws Exception {
		// Neither replacement's first subscript, "1,2" or "1,4", includes the original 3, and the
		// type comes out TNF.
		JSONObject tnf = compare(new String[] {AB, CDE},
				new String[] {"1,2/1,2,3,4/1,2=1", "1,4/1,2,3,4/1,2=1", CDE});
		assertEquals("TNF", tnf.getString("faultType"));
		assertEquals("{\"cell\":\"all\",\"term\":1,\"type\":\"shrink\",\"before\":\"3/1,2,3,4\",\"after\":0}",
				Printed.record(tnf, "shrinkcells", 0));
		assertEquals(2, tnf.getJSONArray("expandcells").size());
		// Here both replacements, "3,4" and "2,3", include the original 3, and the type comes out
		// CORF.
		JSONObject corf = compare(new String[] {AB, CDE},
				new String[] {"3,4/1,2,3,4/1,2=1", "2,3/1,2,3,4/1,2=1", CDE});
		assertEquals("CORF", corf.getString("faultType"));
		// This CORF record prints term before cell, unlike the TNF records, and the string
		// comparison pins that order.
		assertEquals("{\"term\":3,\"type\":\"expand\",\"cell\":\"all\",\"before\":0,\"after\":\"2,3/1,2,3,4\"}",
				Printed.record(corf, "expandcells", 1));
		// A replaced term with no cell parts lists no cells.
		tnf = compare(new String[] {"2/2=1", "3/3/1=2"}, new String[] {"3/3/2=1", "1/1/2=2", "4/4/2=3"});
		assertEquals(1, tnf.getJSONArray("shrinkcells").size());
	}

	@Test
	void twoOrMoreExtraTermsAreEnf() throws Exception {
		// Two original terms are replaced by four new ones, which yields ENF with one shrink per
		// original and one expand per new term.
		JSONObject r = compare(new String[] {AB4, "1,2,3,4/3=2"},
				new String[] {"1,2/1,2=1", "1,2/1,4=1", "1,4/1,2=1", "1,4/1,4=1"});
		assertEquals("ENF", r.getString("faultType"));
		assertEquals(2, r.getJSONArray("shrinkcells").size());
		assertEquals(4, r.getJSONArray("expandcells").size());
		// Per cell, each term's own cells.
		r = compare(new String[] {AB, CDE, "3/3/1=3", "2/2/1=4"},
				new String[] {AB, CDE, "1/1/2=3", "1/2/2=4", "4/1/2=5", "4/2/2=6"});
		// With cell parts, the fourth term "2/2/1" shrinks at cell 0; cell and term print as
		// strings in this record.
		assertEquals("{\"cell\":\"0\",\"term\":\"4\",\"type\":\"shrink\",\"before\":\"2/2\",\"after\":0}",
				Printed.record(r, "shrinkcells", 1));
		assertEquals(4, r.getJSONArray("expandcells").size());
	}
}
