/*
 * Wraps a HomeFragment as a Kotlin Function0 that calls openRankList when invoked and always
 * returns Unit.
 */
package com.zentania.music.module.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeFragmentAction implements Function0 {
   public final int selector;
   public final HomeFragment fragment;

   public HomeFragmentAction(HomeFragment fragment, int selector) {
      this.selector = selector;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
         case 0:
            this.fragment.openRankList(2);
            return Unit.INSTANCE;
         // Every selector other than 0, including negatives, opens rank list 3.
         default:
            this.fragment.openRankList(3);
            return Unit.INSTANCE;
      }
   }
}
