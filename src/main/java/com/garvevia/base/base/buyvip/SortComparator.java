/*
 * Serves several sort orders from one class, picked by the type given to the constructor. Type 0
 * orders channel groups by sort order, and types 1 and 2 use the elements' natural ordering. Types
 * 3 to 10 order song items by lower-cased name or by sort key, ascending or descending. Any other
 * type orders wallpaper categories by serial number.
 */
package com.garvevia.base.base.buyvip;

import com.garvevia.base.data.bean.ChannelGroups;
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean;

import song.SongItem;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Types 7 to 10 repeat types 3 to 6 exactly, so either range gives the same order.
        switch (this.type) {
            case 0:
                return ComparisonsKt.compareValues(((ChannelGroups) o1).getSort_order(), ((ChannelGroups) o2).getSort_order());
            case 1:
                return ((Comparable) o1).compareTo((Comparable) o2);
            case 2:
                return ((Comparable) o1).compareTo((Comparable) o2);
            case 3:
                // Lower-casing both names with the Chinese locale makes the comparison ignore
                // case, so "Song" and "song" compare equal.
                return ComparisonsKt.compareValues(((SongItem) o1).name.toLowerCase(Locale.CHINA), ((SongItem) o2).name.toLowerCase(Locale.CHINA));
            case 4:
                return ComparisonsKt.compareValues(((SongItem) o1).sortKey, ((SongItem) o2).sortKey);
            case 5:
                // The arguments are swapped, which reverses case 3 into a descending name order;
                // case 72 does the same for sort keys.
                return ComparisonsKt.compareValues(((SongItem) o2).name.toLowerCase(Locale.CHINA), ((SongItem) o1).name.toLowerCase(Locale.CHINA));
            case 6:
                return ComparisonsKt.compareValues(((SongItem) o2).sortKey, ((SongItem) o1).sortKey);
            case 7:
                return ComparisonsKt.compareValues(((SongItem) o1).name.toLowerCase(Locale.CHINA), ((SongItem) o2).name.toLowerCase(Locale.CHINA));
            case 8:
                return ComparisonsKt.compareValues(((SongItem) o1).sortKey, ((SongItem) o2).sortKey);
            case 9:
                return ComparisonsKt.compareValues(((SongItem) o2).name.toLowerCase(Locale.CHINA), ((SongItem) o1).name.toLowerCase(Locale.CHINA));
            case 10:
                return ComparisonsKt.compareValues(((SongItem) o2).sortKey, ((SongItem) o1).sortKey);
            default:
                // Categories without a serial number sort last
                Integer sn = ((WallpaperCategoryBean) o1).getSn();
                int otherOrder = Integer.MAX_VALUE;
                if (sn == null) {
                    sn = Integer.MAX_VALUE;
                }
                Integer otherSn = ((WallpaperCategoryBean) o2).getSn();
                if (otherSn != null) {
                    otherOrder = otherSn;
                }
                // Example: sn 3 against a null sn compares 3 with Integer.MAX_VALUE and returns
                // negative, so 3 comes first; two nulls become two MAX_VALUEs and compare equal.
                return ComparisonsKt.compareValues(sn, otherOrder);
        }
    }
}
