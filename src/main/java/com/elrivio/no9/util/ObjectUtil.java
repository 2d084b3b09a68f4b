/*
 * Null and emptiness checks for strings and lists. Any other type passes checkObject whenever it
 * is non-null, so an empty collection or a zero still counts as present.
 */
package com.elrivio.no9.util;

import java.util.List;

public class ObjectUtil {

    /** True when the object is not null and, if it is a String, not empty. */
    public static boolean checkObject(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof String) {
            return ((String) object).length() > 0;
        }
        return true;
    }

    /** True when the list is not null and holds at least one element. */
    public static boolean checkObjectList(List list) {
        return list != null && !list.isEmpty();
    }
}
