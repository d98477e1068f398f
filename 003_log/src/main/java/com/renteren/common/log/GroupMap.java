/*
 * A HashMap of lists that collects values under their key; putGroup appends to the key's list or
 * creates it.
 */
package com.renteren.common.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 相同key要放到一个集合中进行迭代
 *
 */
class GroupMap<K, V> extends HashMap<K, List<V>> {

    private static final long serialVersionUID = 6559903117273594356L;

    public void putGroup(K k, V v) {
        // Null keys or values, and keys whose string form is empty, are ignored.
        if (k == null || v == null || "".equals(String.valueOf(k))) {
            return;
        }

        if (this.containsKey(k)) {
            this.get(k).add(v);
        } else {
            List<V> lv = new ArrayList<V>();
            lv.add(v);
            this.put(k, lv);
        }
    }

}
