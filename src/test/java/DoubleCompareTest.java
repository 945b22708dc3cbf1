/*
 * Runs DoubleCompare on two-fault inputs and checks the type it works out, joined with "&", and
 * the records it prints; a non-empty set type overrides the derived one.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

class DoubleCompareTest {
	/**
	 * setfaultType runs before the comparison; an empty string leaves the type to be derived.
	 */
	static JSONObject compare(String faultType, String[] a, String[] b) throws Exception {
		DoubleCompare d = new DoubleCompare();
		d.setfaultType(faultType);
		return Printed.result(() -> d.DoubleCompare(a, b));
	}

	@Test
	void twoLiteralFaultsDeriveTheirTypeAndSayWhatEachCellWas() throws Exception {
		JSONObject r = compare("", new String[] {CompareTest.AB, CompareTest.CDE},
				new String[] {DCompareTest.A, DCompareTest.CD});
		assertEquals("LOF&LOF", r.getString("faultType"));
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"shrink\",\"before\":\"3/1,2,3,4\",\"after\":\"3/1,2,3,4\"}",
				Printed.record(r, "shrinkcells", 0));
		// The second expand record is cell 1 of term 1, going from "3" to "3,4".
		assertEquals("{\"cell\":1,\"term\":1,\"type\":\"expand\",\"before\":\"3/1,2,3,4\",\"after\":\"3,4/1,2,3,4\"}",
				Printed.record(r, "expandcells", 1));
	}

	@Test
	void oneEntryEachSideKeepsItsDerivedTypeUnlessOneIsSet() throws Exception {
		String[] a = {"1,2,3,4/3/1,2=1"};
		String[] b = {"1,2/3/1,2=1"};
		// The same input that DCompare prints as "LOFx1LRF" prints here as "LOF&LRF1".
		assertEquals("LOF&LRF1", compare("", a, b).getString("faultType"));
		assertEquals("LRF", compare("LRF", a, b).getString("faultType"));
	}
}
