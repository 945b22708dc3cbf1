/*
 * Expands a slash-separated list of comma-separated groups into every combination that takes one
 * value per group, in order, and returns each combination's base-4 index joined by slashes.
 * findCells delegates to getAllPosition, which builds the combinations through iterateStr and then
 * converts each to a number; "1,2/3,4" gives "2/3/6/7".
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <pre>
 * 返回细胞编号
 * 下标从1开始
 * </pre>
 */
public class FindCells {
    public static String findCells(String cellstr) {

        List<String> listAllA = getAllPosition(cellstr);

        String result = StringUtils.join(listAllA.toArray(),"/");

        return result;

    }

    /**
     * 根据字符串cellStr生成所有细胞的编号
     */
    private static List<String> getAllPosition(String cellStr) {
        String[] array = cellStr.split("/");
        // The first group seeds the list, and each later group multiplies its size by that group's
        // size.
        List<String> listTmp = Arrays.asList(array[0].split(","));
        for (int i = 1; i < array.length; i++) {
            listTmp = iterateStr(listTmp, array[i].split(","));
        }

        //将listTmp转换为cell[]
        String[] cells = new String[listTmp.size()];
        for (int j = 0; j < listTmp.size(); j++) {
            cells[j] = listTmp.get(j);
        }

        String indexnum = "";
        String indextmp = "";

        for (int k = 0; k < cells.length; k++) {

            double indexCells;
            // Each value is reduced by one and weighted from 4^(n-1) down to 1, so "2,3" gives 4*1
            // + 1*2 = 6.
            String[] levels = cells[k].split(",");
            int n = levels.length;

            indexCells = 0.0;

            for (int i = 0; i < levels.length; i++) {
                int indexNum = 0;
                try {
                    indexNum = Integer.parseInt(levels[i]);
                } catch (NumberFormatException e) {
                    // A non-numeric value leaves indexNum at 0, so that level adds minus its
                    // weight.
                    e.printStackTrace();
                }
                // 按4进制累加各层下标
                double weight = Math.pow(4, (n - 1)) * (indexNum - 1);
                n = n - 1;
                indexCells = indexCells + weight;
                indextmp = String.valueOf((int) indexCells);
            }

            // indextmp holds the total after the last level, the full index of this combination.
            indexnum = indexnum + indextmp;

            if (k < (cells.length - 1)) {
                indexnum = indexnum + "/";
            }
        }

        ArrayList<String> listT = new ArrayList<>();

        String[] index = indexnum.split("/");
        for (int m = 0; m < index.length; m++) {
            listT.add(index[m]);
        }
        return listT;
    }

    /**
     * 字符串循环追加
     */
    private static List<String> iterateStr(List<String> strA, String[] strB) {
        List<String> listTmp = new ArrayList<>();
        for (int i = 0; i < strA.size(); i++) {
            for (int j = 0; j < strB.length; j++) {
                // The comma lets getAllPosition split each combination back into levels.
                listTmp.add(strA.get(i) + "," + strB[j]);
            }
        }
        return listTmp;
    }
}
