/*
 * Finds the combinations, one value per slash-separated group, that occur in only one of two
 * strings, and returns their base-4 indexes joined by slashes. getAllPosition expands each string
 * into concatenated combinations. compareSame builds the combinations of values shared group by
 * group, and these are removed from both expansions. The leftovers of A, then of B, are merged,
 * and each is turned into a number digit by digit.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <pre>
 * 比较两个字符串oraStrA oraStrB, 返回只在其中一个字符串中出现的细胞编号
 * </pre>
 */
public class FindDiffCells {
    /**
     * The result is the base-4 index of every combination found in only one of the strings. Where
     * one string has more groups, all its combinations are listed, and the other's are compared
     * over the groups both have.
     */
    public static String findDiffCells(String oraStrA, String oraStrB) {

        List<String> listAllA = getAllPosition(oraStrA);

        List<String> listAllB = getAllPosition(oraStrB);

        // The lists are copied because, with a single group, getAllPosition returns a fixed-size
        // Arrays.asList view on which remove fails.
        List<String> listA = new ArrayList<>(listAllA);

        List<String> listB = new ArrayList<>(listAllB);

        List<String> listSame = compareSame(oraStrA, oraStrB);

        //求细胞的差集，即去掉listA中与listB公共的部分,反之对于listB亦然
           for(String str : listSame){
               // remove drops only the first equal entry, so a combination listed twice in an
               // expansion keeps its other copy.
               listA.remove(str);
               listB.remove(str);
           }

        String onlyA = StringUtils.join(listA.toArray(), "/");
        String onlyB = StringUtils.join(listB.toArray(), "/");

        String result = "";
        if (onlyA == "") {
            result = onlyB;
        }
        if (onlyB == "") {
            result = onlyA;
        }

        if (onlyA != "" & onlyB != "") {
            result = onlyA + "/" + onlyB;
        }

        // If nothing differs, split yields one empty string, and the loop below turns it into "0".
        String[] cells = result.split("/");
        String indexnum = "";

        for (int i = 0; i < cells.length; i++) {

            int indexNum = 0;
            int n = cells[i].length();
            int sum = 0;
            for (int j = 0; j < cells[i].length(); j++) {

                // Each character is taken as one group's value, because combinations are
                // concatenated without separators; "23" gives 4*1 + 2 = 6.
                indexNum = Integer.parseInt(String.valueOf(cells[i].charAt(j)));

                double indexCells = 0.0;

                // 按4进制计算每一位的权重
                double weight = Math.pow(4, (n - 1)) * (indexNum - 1);

                n = n - 1;

                indexCells = indexCells + weight;

                sum = sum + (int) indexCells;
            }

            if (i < (cells.length - 1)) {
                indexnum = indexnum + sum + "/";
            }
            if (i == (cells.length - 1)) {
                indexnum = indexnum + String.valueOf(sum);
            }

        }

        return indexnum;
    }

    /**
     * 根据字符串cellStr生成所有细胞组合
     */
    private static List<String> getAllPosition(String cellStr) {
        String[] array = cellStr.split("/");
        List<String> listTmp = Arrays.asList(array[0].split(","));
        for (int i = 1; i < array.length; i++) {
            listTmp = iterateStr(listTmp, array[i].split(","));
        }

        return listTmp;
    }

    /**
     * 比较两个字符串strA strB, 返回两个字符串中都有的细胞
     */
    private static List<String> compareSame(String strA, String strB) {

        // Only the groups that both strings have are compared.
        String[] arrayA = strA.split("/");
        String[] arrayB = strB.split("/");

        List<List<String>> strSameList = new ArrayList<>();

        for (int i = 0; i < arrayA.length && i < arrayB.length; i++) {
            List<String> tmpSameList = new ArrayList<>();
            String[] arrayTmpA = arrayA[i].split(",");

            for (String s : arrayTmpA) {
                // contains tests the raw group text, so a value counts as shared wherever it
                // appears in B's group, as "1" does in "11,2".
                if (arrayB[i].contains(s)) {
                    tmpSameList.add(s);
                }
            }

            strSameList.add(tmpSameList);
        }

        // split always yields at least one group, so index 0 exists. If any group shares nothing,
        // the product is empty.
        List<String> listTmp = strSameList.get(0);

        for (int j = 1; j < strSameList.size(); j++) {

            listTmp = iterateStr(listTmp, strSameList.get(j));
        }
        return listTmp;
    }

    /**
     * 字符串循环追加
     */
    private static List<String> iterateStr(List<String> strA, String[] strB) {
        List<String> listTmp = new ArrayList<>();
        for (int i = 0; i < strA.size(); i++) {
            for (int j = 0; j < strB.length; j++) {
                // Values are joined with no separator, which the digit-by-digit conversion in
                // findDiffCells relies on.
                listTmp.add(strA.get(i) + strB[j]);
            }
        }
        return listTmp;
    }

    /**
     * 字符串循环追加
     */
    private static List<String> iterateStr(List<String> listA, List<String> listB) {
        List<String> listTmp = new ArrayList<>();
        for (int i = 0; i < listA.size(); i++) {
            for (int j = 0; j < listB.size(); j++) {
                listTmp.add(listA.get(i) + listB.get(j));
            }
        }
        return listTmp;
    }
}
