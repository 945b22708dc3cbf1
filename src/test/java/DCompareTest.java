/*
 * Runs DCompare in three modes and checks the JSON it prints. single calls the two-argument
 * DCompare, which reports under the type given to the constructor. doubled sets an empty
 * expression and calls the three-argument form with true, which works out a type such as
 * "LOFx1LOF" unless a non-empty one is set. DSpecialCompare takes a named combination such as
 * "DORF+DORF" and reports under that name.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

class DCompareTest {
	static final String AB = CompareTest.AB;
	static final String CDE = CompareTest.CDE;
	// a and cd for variables a..e
	static final String A = "3,4/1,2,3,4/1,2=1";
	static final String CD = "1,2,3,4/3/1,2=2";

	/**
	 * The two-argument form prints under the constructor's type, with no derivation.
	 */
	static JSONObject single(String faultType, String[] a, String[] b) throws Exception {
		return Printed.result(() -> new DCompare(faultType).DCompare(a, b));
	}

	/**
	 * setExp runs before the comparison; it is kept empty here because these tests do not check
	 * testCase through this helper.
	 */
	static JSONObject doubled(String faultType, String[] a, String[] b) throws Exception {
		DCompare d = new DCompare(faultType);
		d.setExp("");
		return Printed.result(() -> d.DCompare(a, b, true));
	}

	@Test
	void aSingleFaultIsReportedUnderTheConstructorsType() throws Exception {
		JSONObject r = single("LNF", new String[] {AB, CDE}, new String[] {"2/1,2,3,4/1,2=1", CDE});
		assertEquals("LNF", r.getString("faultType"));
		// Changing "3" to "2" is reported as a whole-term shrink with after 0, then an expand with
		// before 0.
		assertEquals("{\"cell\":\"all\",\"term\":1,\"type\":\"shrink\",\"before\":\"3/1,2,3,4\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
		assertEquals("{\"cell\":\"all\",\"term\":1,\"type\":\"expand\",\"before\":0,\"after\":\"2/1,2,3,4\"}",
				Printed.record(r, "expandcells", 0));
	}

	@Test
	void singleFaultSlips() throws Exception {
		// LRF in the cells lists the cell lost.
		JSONObject r = single("LRF", new String[] {AB, "1,2,3,4/3/1,2=2"}, new String[] {AB, CDE});
		// The cell part "1,2" becomes "2", so cell 0 is lost.
		assertEquals(0, Printed.recordObject(r, "shrinkcells", 0).getInt("cell"));
		// LOF in the first subscript keeps the second.
		r = single("LOF", new String[] {AB, CDE}, new String[] {A, CDE});
		assertEquals("4/1,2,3,4",
				Printed.recordObject(r, "expandcells", 0).getString("after"));
		// DORF writes each joined term's own cover, whole and per cell.
		r = single("DORF", new String[] {CompareTest.AB4, CompareTest.NOT_C}, new String[] {"3/1=1"});
		assertEquals("1,2,3,4/1",
				Printed.recordObject(r, "shrinkcells", 1).getString("before"));
		r = single("DORF", new String[] {"3/3/1=1", "2/3/2=2"}, new String[] {"3/3/1,2=1"});
		assertEquals("2/3",
				Printed.recordObject(r, "shrinkcells", 1).getString("before"));
		// LIF where the term after M has fewer elements.
		r = single("LIF", new String[] {"1,2/3/2=1"}, new String[] {"2/3=1"});
		assertEquals("2/3", Printed.recordObject(r, "shrinkcells", 0).getString("after"));
		// LOF with several new values, and more elements after M.
		r = single("LOF", new String[] {CompareTest.AB4}, new String[] {"2,3,4/1,2,3,4/1,2=1"});
		// "3" becomes "2,3,4", so the expand after lists only the new 2 and 4.
		assertEquals("2,4/1,2,3,4", Printed.recordObject(r, "expandcells", 0).getString("after"));
		// LIF with fewer cell elements after M, LOF with more.
		r = single("LIF", new String[] {"3/3/1/2/3=1"}, new String[] {"3/3/1/2=1"});
		// The first shrink record is cell 6.
		assertEquals(6, Printed.recordObject(r, "shrinkcells", 0).getInt("cell"));
		r = single("LOF", new String[] {"3/3=1"}, new String[] {"3/3/1,2=1"});
		assertEquals(1, Printed.recordObject(r, "expandcells", 1).getInt("cell"));
		// TNF where one unmatched term has no cell elements.
		r = single("TNF", new String[] {"2/2=1", "3/3/1=2"}, new String[] {"3/3/2=1", "1/1/2=2", "4/4/2=3"});
		// Only the "3/3/1" term yields a shrink, because "2/2" has no cell part.
		assertEquals(1, r.getJSONArray("shrinkcells").size());
	}

	@Test
	void twoLiteralFaultsDeriveTheirTypeAndSayWhatEachCellWas() throws Exception {
		JSONObject r = doubled("", new String[] {AB, CDE}, new String[] {A, CD});
		// The first term widens "3" to "3,4" and the second widens its cell part "2" to "1,2"; the
		// printed type joins the two names with "x1".
		assertEquals("LOFx1LOF", r.getString("faultType"));
		// In the doubled form the shrink record gives the original cover as both before and after,
		// and the expand carries the widened "3,4" cover.
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"shrink\",\"before\":\"3/1,2,3,4\",\"after\":\"3/1,2,3,4\"}",
				Printed.record(r, "shrinkcells", 0));
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"expand\",\"before\":\"3/1,2,3,4\",\"after\":\"3,4/1,2,3,4\"}",
				Printed.record(r, "expandcells", 0));
	}

	@Test
	void neitherTheExpressionNorTheTypeNeedBeSet() throws Exception {
		String[] a = {AB, CDE};
		// The type is null and setExp is never called, yet the comparison still prints four shrink
		// records.
		JSONObject r = Printed.result(() -> new DCompare(null).DCompare(a, new String[] {A, CD}, true));
		assertEquals(4, r.getJSONArray("shrinkcells").size());
		r = Printed.result(() -> new DCompare(null).DCompare(a, new String[] {A}, true));
		// With no expression set, testCase prints as an empty string.
		assertEquals("", r.getString("testCase"));
		r = Printed.result(() -> new DCompare("").DCompare(new String[] {AB, CDE, "1/1/1=3"},
				new String[] {"1/1/1=3"}, true));
		// Dropping two terms from three is printed as "TOFx2TOF" when the constructor type is
		// empty.
		assertEquals("TOFx2TOF", r.getString("faultType"));
	}

	@Test
	void oneEntryEachSideKeepsItsDerivedTypeUnlessOneIsSet() throws Exception {
		String[] a = {"1,2,3,4/3/1,2=1"};
		String[] b = {"1,2/3/1,2=1"};
		// With one entry on each side the derived type is "LOFx1LRF".
		assertEquals("LOFx1LRF", doubled("", a, b).getString("faultType"));
		// A non-empty constructor type replaces the derived one.
		assertEquals("LRF", doubled("LRF", a, b).getString("faultType"));
	}

	@Test
	void dorfPlusDorfShrinksBothJoinedTerms() throws Exception {
		DCompare d = new DCompare("DORF+DORF");
		JSONObject r = Printed.result(() -> d.DSpecialCompare(
				new String[] {"3/3/1=1", "2/3/2=2"}, new String[] {"3/3/1,2=1"}, "DORF+DORF"));
		assertEquals("DORF+DORF", r.getString("faultType"));
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"shrink\",\"before\":\"3/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
		assertEquals("{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"2/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 1));
	}

	@Test
	void dorfPlusDorfWritesTheSecondTermsOwnCover() throws Exception {
		JSONObject r = Printed.result(() -> new DCompare("").DSpecialCompare(
				new String[] {"3/1,2,3,4/1,2=1", "1,2,3,4/1/1,2=2"}, new String[] {"3/1/1,2=1"}, "DORF+DORF"));
		// With whole-term keys the second shrink writes term 2's own cover, "1,2,3,4/1", and the
		// joined "3/1" as after.
		assertEquals("{\"cell\":\"all\",\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/1\",\"after\":\"3/1\"}",
				Printed.record(r, "shrinkcells", 1));
	}

	@Test
	void dorfPlusDorfReportsTheGivenTypeAndOnlyTheRemovedTerms() throws Exception {
		DCompare d = new DCompare(null);
		JSONObject r = Printed.result(() -> d.DSpecialCompare(
				new String[] {"3/3/1=1", "3/3/1=2", "2/3/2=3"}, new String[] {"3/3/1=1", "2/3/1,2=2"}, "DORF+DORF"));
		assertEquals("DORF+DORF", r.getString("faultType"));
		// Only the third original term is missing from the faulty side, so exactly one shrink, for
		// term 3, is printed.
		assertEquals(1, r.getJSONArray("shrinkcells").size());
		assertEquals(3, Printed.recordObject(r, "shrinkcells", 0).getInt("term"));
		// Nothing removed, one term added.
		assertEquals("[{}]", Printed.text(() -> d.DSpecialCompare(
				new String[] {"3/3/1=1"}, new String[] {"3/3/1=1", "2/3/1,2=2"}, "DORF+DORF")));
	}

	@Test
	void theOtherCombinationsAreChosenByTheArgument() throws Exception {
		// Both an empty and a null constructor type print the argument "TNF+TNF/2".
		for (DCompare d : new DCompare[] {new DCompare(""), new DCompare(null)}) {
			JSONObject r = Printed.result(() -> d.DSpecialCompare(
					new String[] {AB, CDE}, new String[] {"3/1,2,3,4/1=1", "3/1,2,3,4/2=1", CDE}, "TNF+TNF/2"));
			assertEquals("TNF+TNF/2", r.getString("faultType"));
		}
	}
}
