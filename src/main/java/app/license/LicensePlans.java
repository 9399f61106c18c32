/*
 * A fixed list of three LicensePlan entries, built once when the class loads, kept in the order
 * 3m, 6m, 12m. Lookups by id or position rely on that order.
 */
package app.license;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Paid license plans with their duration label and price.
 */
public abstract class LicensePlans {
   public static final List plans = CollectionsKt.listOf(
           new LicensePlan[]{
                   new LicensePlan("3m", "3 meses", "$30.000"),
                   new LicensePlan("6m", "6 meses", "$50.000"),
                   new LicensePlan("12m", "1 año", "$90.000")
           }
   );
}
