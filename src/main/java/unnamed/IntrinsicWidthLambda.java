/*
 * Function0 that returns, boxed as a Float, the largest per-item value in the owner's list h, or 0
 * when the list is empty. Field d picks the measure: 0 reads item.a.a(), and any other value reads
 * item.a.l.c(). Both branches scan the list once, then call the measure again on the chosen item
 * to build the result.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class IntrinsicWidthLambda implements Function0 {
    public final int d;
    public final y8 e;

    public IntrinsicWidthLambda(y8 owner, int i) {
        this.d = i;
        this.e = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.d) {
            case 0: {
                fJ largest;
                ArrayList items = (ArrayList) this.e.h;
                // An empty list yields no winner, so the result falls back to 0.0.
                if (items.isEmpty()) {
                    largest = null;
                } else {
                    Object best = items.get(0);
                    float bestValue = ((fJ) best).a.a();
                    // Index 0 seeds the maximum, so the loop only runs for lists of two or more
                    // items and stops when i reaches the last index.
                    int lastIndex = CollectionsKt.getLastIndex(items);
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object candidate = items.get(i);
                            float value = ((fJ) candidate).a.a();
                            // Strict comparison keeps the earlier item on ties, so values 2, 5, 5
                            // select index 1. Float.compare ranks NaN above every number, so once
                            // a NaN value is reached it stays the winner.
                            if (Float.compare(bestValue, value) < 0) {
                                best = candidate;
                                bestValue = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    largest = (fJ) best;
                }
                if (largest != null) {
                    return Float.valueOf(largest.a.a());
                }
                return Float.valueOf(0.0F);
            }
            default: {
                fJ largest;
                ArrayList items = (ArrayList) this.e.h;
                if (items.isEmpty()) {
                    largest = null;
                } else {
                    Object best = items.get(0);
                    // Same scan as case 0, measured with a.l.c() instead.
                    float bestValue = ((fJ) best).a.l.c();
                    int lastIndex = CollectionsKt.getLastIndex(items);
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object candidate = items.get(i);
                            float value = ((fJ) candidate).a.l.c();
                            if (Float.compare(bestValue, value) < 0) {
                                best = candidate;
                                bestValue = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    largest = (fJ) best;
                }
                if (largest != null) {
                    return Float.valueOf(largest.a.l.c());
                }
                return Float.valueOf(0.0F);
            }
        }
    }
}
