/*
 * Turns a Hive type into Clojure data by reading back, with `clojure.data.json/read-str`, the JSON
 * that parse-to-json-string writes. Structs become maps with string keys, and every other type
 * stays a string.
 */
package metabase.driver.athena;

import clojure.lang.*;

public final class hive_parser$hive_schema__GT_map extends AFunction {
   public static final Var const__0 = RT.var("clojure.data.json", "read-str");
   public static final Var const__1 = RT.var("metabase.driver.athena.hive-parser", "parse-to-json-string");

   public static Object invokeStatic(Object schema) {
      return ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(schema));
   }

   public Object invoke(Object schema) {
      return invokeStatic(schema);
   }
}
