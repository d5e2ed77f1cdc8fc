/*
 * Orders values in one of two modes chosen by the type code. Mode 0 sorts WallpaperCategoryBean
 * items with a SortComparator and breaks its ties by rank. Any other mode accepts only two null
 * arguments and compares span starts read from the target Spannable.
 */
package com.zentania.qcyyqk.module.wallpaper;

import android.text.Spannable;

import com.garvevia.base.base.buyvip.SortComparator;
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WallpaperCategoryComparator implements Comparator {
    // Selects which comparison this instance performs
    public final int type;
    public final Object target;

    public WallpaperCategoryComparator(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.type) {
            case 0:
                // The target must be a SortComparator, and the arguments are cast to
                // WallpaperCategoryBean only when that comparator reports a tie.
                int compare = ((SortComparator) this.target).compare(left, right);
                if (compare != 0) {
                    return compare;
                }
                // Ties are ordered by rank; a missing rank sorts last
                Integer leftRank = ((WallpaperCategoryBean) left).getRank();
                if (leftRank == null) {
                    leftRank = Integer.valueOf(Integer.MAX_VALUE);
                }
                Integer rightRank = ((WallpaperCategoryBean) right).getRank();
                if (rightRank == null) {
                    rightRank = Integer.valueOf(Integer.MAX_VALUE);
                }
                // For ranks 5 and null, this compares 5 against Integer.MAX_VALUE and gets a
                // negative result, so the ranked item comes first. Two null ranks give 0.
                return ComparisonsKt.compareValues(leftRank, rightRank);
            default:
                // Any non-null argument throws ClassCastException.
                if (left != null) {
                    throw new ClassCastException();
                } else if (right == null) {
                    int spanStart = ((Spannable) this.target).getSpanStart(null);
                    int spanStart2 = ((Spannable) this.target).getSpanStart(null);
                    if (spanStart > spanStart2) {
                        return 1;
                    }
                    if (spanStart == spanStart2) {
                        return 0;
                    }
                    return -1;
                } else {
                    throw new ClassCastException();
                }
        }
    }
}
