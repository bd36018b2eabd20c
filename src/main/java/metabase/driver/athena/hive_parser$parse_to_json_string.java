/*
 * Renders a Hive type string as JSON text. A `struct<...>` becomes a JSON object with one member
 * per field, each field's type rendered by calling this function again through its var. Any other
 * type becomes a quoted JSON string. Field names and leaf types are quoted by
 * `clojure.data.json/write-str`.
 */
package metabase.driver.athena;

import clojure.lang.*;

public final class hive_parser$parse_to_json_string extends AFunction {
   public static final Var const__0 = RT.var("clojure.data.json", "write-str");
   public static final Var const__1 = RT.var("metabase.driver.athena.hive-parser", "parse-to-json-string");

   public static Object invokeStatic(Object s) {
      String type = (String)s;
      // The prefix test is case-sensitive. A non-String argument has already failed the cast above
      // with `ClassCastException`.
      if (!type.startsWith("struct<")) {
         return ((IFn)const__0.getRawRoot()).invoke(type);
      }

      // Split the struct's fields at the commas that no '<' or '(' holds; its last character is its '>'
      StringBuilder json = new StringBuilder("{");
      // Scanning starts at index 7, just past "struct<", and stops at the final '>'. For example,
      // struct<a:int,b:map<int,int>> splits into a:int and b:map<int,int>, because the inner comma
      // is seen at depth 1.
      int end = type.length() - 1;
      int depth = 0;
      int start = 7;
      for(int i = 7; i <= end; ++i) {
         char c = type.charAt(i);
         if (i == end || c == ',' && depth == 0) {
            String field = type.substring(start, i);
            // `indexOf` takes the first colon, so only the field name must be colon-free. Types
            // like decimal(10,2) after it stay whole.
            int colon = field.indexOf(':');
            // This test is true for every field after the first, so commas go only between
            // members.
            if (start > 7) {
               json.append(',');
            }

            json.append(((IFn)const__0.getRawRoot()).invoke(field.substring(0, colon)));
            json.append(':');
            json.append(((IFn)const__1.getRawRoot()).invoke(field.substring(colon + 1)));
            start = i + 1;
         } else if (c == '<' || c == '(') {
            ++depth;
         } else if (c == '>' || c == ')') {
            --depth;
         }
      }

      return json.append('}').toString();
   }

   public Object invoke(Object s) {
      return invokeStatic(s);
   }
}
