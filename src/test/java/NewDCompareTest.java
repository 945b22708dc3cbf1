/*
 * Runs NewDCompare with its type fixed to "LRFx2LRF" and checks how subscripts that change across
 * two terms split into shrink and expand records. A subscript that both narrows and widens is
 * reported as a shrink and then as an expand whose before is the shrunk cover. An equal-length
 * change is a full shrink followed by a full expand. Shared lines, even repeated ones, give no
 * records.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.sf.json.JSONObject;
import org.junit.jupiter.api.Test;

class NewDCompareTest {
	/**
	 * The type is always set to "LRFx2LRF", so the printed faultType comes from here and not from
	 * the inputs.
	 */
	static JSONObject compare(String[] a, String[] b) throws Exception {
		NewDCompare d = new NewDCompare();
		d.setfaultType("LRFx2LRF");
		return Printed.result(() -> d.newDCompare(a, b));
	}

	@Test
	void twoShrunkTermsListTheirCells() throws Exception {
		JSONObject r = compare(new String[] {DCompareTest.A, DCompareTest.CD},
				new String[] {CompareTest.AB, CompareTest.CDE});
		assertEquals("LRFx2LRF", r.getString("faultType"));
		// Narrowing "3,4" to "3" and dropping cell value 1 from the second term give three shrink
		// records in all.
		assertEquals(3, r.getJSONArray("shrinkcells").size());
		assertEquals("{\"cell\":1,\"term\":1,\"type\":\"shrink\",\"before\":\"3,4/1,2,3,4\",\"after\":\"3/1,2,3,4\"}",
				Printed.record(r, "shrinkcells", 1));
		assertEquals("{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"1,2,3,4/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 2));
	}

	@Test
	void aSubscriptThatShrinksAndExpandsIsListedBothWays() throws Exception {
		JSONObject r = compare(new String[] {"3,4/3=1", "3,4/1,2=2"}, new String[] {"3/1,2,3,4=1", "3/1,2,3,4=2"});
		// "3,4/1,2" becoming "3/1,2,3,4" narrows the first subscript to "3/1,2", then widens the
		// second from that shrunk cover.
		assertEquals("{\"cell\":0,\"term\":2,\"type\":\"shrink\",\"before\":\"3,4/1,2\",\"after\":\"3/1,2\"}",
				Printed.record(r, "shrinkcells", 1));
		assertEquals("{\"cell\":0,\"term\":2,\"type\":\"expand\",\"before\":\"3/1,2\",\"after\":\"3/1,2,3,4\"}",
				Printed.record(r, "expandcells", 1));
	}

	@Test
	void anEqualLengthChangeIsAShrinkThenAnExpand() throws Exception {
		JSONObject r = compare(new String[] {"3/3=1", "3/1,2=2"}, new String[] {"2/3=1", "2/1,2=2"});
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"shrink\",\"before\":\"3/3\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"expand\",\"before\":0,\"after\":\"2/3\"}",
				Printed.record(r, "expandcells", 0));
		// The result has no top-level "expandresult"; records sit only inside the lists.
		assertFalse(r.has("expandresult"));
		// With cell parts, each cell.
		r = compare(new String[] {"3/3/2=1", "3/1,2/2=2"}, new String[] {"2/3/2=1", "2/1,2/2=2"});
		// With cell parts, the second term's shrink record is cell 1.
		assertEquals("{\"cell\":1,\"term\":2,\"type\":\"shrink\",\"before\":\"3/1,2\",\"after\":0}",
				Printed.record(r, "shrinkcells", 1));
	}

	@Test
	void cellsLostBesideAnExpandedSubscriptShrinkToNothing() throws Exception {
		// The cell part loses 1, so cell 0 shrinks, and its before is the widened "3/3,4" rather
		// than the original "3/3".
		JSONObject r = compare(new String[] {"3/3/1,2=1", "3/1/1,2=2"}, new String[] {"3/3,4/2=1", "3/1,2/2=2"});
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"shrink\",\"before\":\"3/3,4\",\"after\":0}",
				Printed.record(r, "shrinkcells", 0));
	}

	@Test
	void aRepeatedSharedLineIsNotAChange() throws Exception {
		JSONObject r = compare(new String[] {"1/1=3", "1/1=3", "3,4/3=1", "3,4/1,2=2"},
				new String[] {"1/1=3", "3/1,2,3,4=1", "3/1,2,3,4=2"});
		// The original repeats "1/1=3" and the faulty side keeps one copy, which adds no record to
		// the two shrinks.
		assertEquals(2, r.getJSONArray("shrinkcells").size());
	}

	@Test
	void twoShrinksAndAnExpandInTheFirstSubscript() throws Exception {
		JSONObject r = compare(new String[] {"3,4/3=1", "3,4/1,2=2"}, new String[] {"3/2=1", "3/4,1=2"});
		// The second subscript goes from "3" to "2", and the expand before already shows it as
		// "3,4/2".
		assertEquals("{\"cell\":0,\"term\":1,\"type\":\"expand\",\"before\":\"3,4/2\",\"after\":\"3/2\"}",
				Printed.record(r, "expandcells", 0));
	}
}
