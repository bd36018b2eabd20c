/*
 * Turns one column's field-info map, with :name, :type and :database-position, into a field
 * description. It tries the struct test first, then the array test, and otherwise maps the type
 * through column->base-type. Struct and array columns go to their own parsers with the column's
 * position, so nested fields share it.
 */
package metabase.driver.athena;

import clojure.lang.*;

public final class schema_parser$parse_schema extends AFunction {
   public static final Var const__0 = RT.var("metabase.driver.athena.schema-parser", "is-struct-type-field?");
   public static final Var const__1 = RT.var("metabase.driver.athena.schema-parser", "parse-struct-type-field");
   public static final Keyword const__2 = RT.keyword(null, "database-position");
   public static final Var const__3 = RT.var("metabase.driver.athena.schema-parser", "is-array-type-field?");
   public static final Var const__4 = RT.var("metabase.driver.athena.schema-parser", "parse-array-type-field");
   public static final Keyword const__5 = RT.keyword(null, "name");
   public static final Keyword const__6 = RT.keyword(null, "base-type");
   public static final Var const__7 = RT.var("metabase.driver.athena.schema-parser", "column->base-type");
   public static final Keyword const__8 = RT.keyword(null, "type");
   public static final Keyword const__9 = RT.keyword(null, "database-type");

   public static Object invokeStatic(Object field_info) {
      Object matched = ((IFn)const__0.getRawRoot()).invoke(field_info);
      // In Clojure only nil and false mean no match, so both are checked instead of casting the
      // result to Boolean.
      if (matched != null && matched != Boolean.FALSE) {
         return ((IFn)const__1.getRawRoot()).invoke(field_info, RT.get(field_info, const__2));
      }

      matched = ((IFn)const__3.getRawRoot()).invoke(field_info);
      if (matched != null && matched != Boolean.FALSE) {
         return ((IFn)const__4.getRawRoot()).invoke(field_info, RT.get(field_info, const__2));
      }

      return RT.mapUniqueKeys(new Object[]{const__5, RT.get(field_info, const__5), const__6, ((IFn)const__7.getRawRoot()).invoke(RT.get(field_info, const__8)), const__9, RT.get(field_info, const__8), const__2, RT.get(field_info, const__2)});
   }

   public Object invoke(Object field_info) {
      return invokeStatic(field_info);
   }
}
