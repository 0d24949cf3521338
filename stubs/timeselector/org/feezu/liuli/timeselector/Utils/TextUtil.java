// Stand-in for the time-selector library's TextUtil, which Maven Central doesn't serve: only the member called here.
package org.feezu.liuli.timeselector.Utils;

import android.text.TextUtils;

public class TextUtil {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
