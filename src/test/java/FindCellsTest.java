/*
 * Checks how FindCells numbers the cells of a slash-separated key and which cells FindDiffCells
 * reports as belonging to only one side.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FindCellsTest {
	@Test
	void cellsAreNumberedInBaseFourFromTheFirstSegment() {
		// Each cell is (first-1)*4+(second-1): "1,2/3" gives 0*4+2=2 and 1*4+2=6.
		assertEquals("2/6", FindCells.findCells("1,2/3"));
		assertEquals("0/1/4/5", FindCells.findCells("1,2/1,2"));
	}

	@Test
	void diffCellsAreTheCellsOfOnlyOneSide() {
		assertEquals("0", FindDiffCells.findDiffCells("2", "1,2"));
		assertEquals("0/2", FindDiffCells.findDiffCells("1,2", "2,3"));
		// "1,2/1,2" covers cells 0, 1, 4 and 5, while "1/1,2" covers 0 and 1, which leaves 4 and
		// 5.
		assertEquals("4/5", FindDiffCells.findDiffCells("1,2/1,2", "1/1,2"));
	}
}
