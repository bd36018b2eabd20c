/*
 * Tests whether a field-info map's :type string starts with "array", as "array<int>" does. The
 * match is case-sensitive, and a missing :type makes starts-with? throw `NullPointerException`.
 */
package metabase.driver.athena;

import clojure.lang.*;

public final class schema_parser$is_array_type_field_QMARK_ extends AFunction {
   public static final Var const__0 = RT.var("clojure.string", "starts-with?");
   public static final Keyword const__1 = RT.keyword(null, "type");

   public static Object invokeStatic(Object field_info) {
      return ((IFn)const__0.getRawRoot()).invoke(RT.get(field_info, const__1), "array");
   }

   public Object invoke(Object field_info) {
      return invokeStatic(field_info);
   }
}
