package com.garvevia.base.base.buyvip;

import com.garvevia.base.data.bean.ChannelGroups;
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean;

import song.SongItem;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/**
 * The type picks one fixed ordering; codes outside 0 to 10 fall through to the wallpaper category
 * ordering.
 */
public final class SortComparator implements Comparator {
    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.type) {
            case 0:
                // Kotlin compareValues puts a null value before any non-null one.
                return ComparisonsKt.compareValues(((ChannelGroups) t).getSort_order(), ((ChannelGroups) t2).getSort_order());
            case 1:
                // Cases 1 and 2 use natural ordering, so elements must implement Comparable.
                return ((Comparable) t).compareTo((Comparable) t2);
            case 2:
                return ((Comparable) t).compareTo((Comparable) t2);
            case 3:
                String str = ((SongItem) t).name;
                // A fixed locale keeps lowercasing, and so the order, independent of the device's
                // default locale.
                Locale locale = Locale.CHINA;
                String lowerCase = str.toLowerCase(locale);
                String lowerCase2 = ((SongItem) t2).name.toLowerCase(locale);
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 4:
                return ComparisonsKt.compareValues(((SongItem) t).sortKey, ((SongItem) t2).sortKey);
            case 5:
                // Operands are swapped, so cases 5 and 9 give descending name order and cases 6
                // and 10 descending sortKey.
                String str2 = ((SongItem) t2).name;
                Locale locale2 = Locale.CHINA;
                String lowerCase3 = str2.toLowerCase(locale2);
                String lowerCase4 = ((SongItem) t).name.toLowerCase(locale2);
                return ComparisonsKt.compareValues(lowerCase3, lowerCase4);
            case 6:
                return ComparisonsKt.compareValues(((SongItem) t2).sortKey, ((SongItem) t).sortKey);
            case 7:
                String str3 = ((SongItem) t).name;
                Locale locale3 = Locale.CHINA;
                String lowerCase5 = str3.toLowerCase(locale3);
                String lowerCase6 = ((SongItem) t2).name.toLowerCase(locale3);
                return ComparisonsKt.compareValues(lowerCase5, lowerCase6);
            case 8:
                return ComparisonsKt.compareValues(((SongItem) t).sortKey, ((SongItem) t2).sortKey);
            case 9:
                String str4 = ((SongItem) t2).name;
                Locale locale4 = Locale.CHINA;
                String lowerCase7 = str4.toLowerCase(locale4);
                String lowerCase8 = ((SongItem) t).name.toLowerCase(locale4);
                return ComparisonsKt.compareValues(lowerCase7, lowerCase8);
            case 10:
                return ComparisonsKt.compareValues(((SongItem) t2).sortKey, ((SongItem) t).sortKey);
            default:
                // Categories without a serial number sort last
                Integer sn = ((WallpaperCategoryBean) t).getSn();
                // Example: sn 3 against null compares 3 with Integer.MAX_VALUE and gives a
                // negative result, so the category with sn 3 comes first.
                int i = Integer.MAX_VALUE;
                if (sn == null) {
                    sn = Integer.MAX_VALUE;
                }
                Integer sn2 = ((WallpaperCategoryBean) t2).getSn();
                if (sn2 != null) {
                    i = sn2;
                }
                return ComparisonsKt.compareValues(sn, i);
        }
    }
}
