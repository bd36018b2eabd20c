/*
 * Describes a struct column as a :type/Dictionary field whose :database-type keeps the full type
 * string. Its :nested-fields come from parsing that string with hive-schema->map and passing the
 * map, with the same position, to create-nested-fields. For example, struct<a:bigint> at position
 * 2 gets the nested field {:name "a" :base-type :type/BigInteger :database-type "bigint"
 * :database-position 2}.
 */
package metabase.driver.athena;

import clojure.lang.*;

public final class schema_parser$parse_struct_type_field extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "name");
   public static final Keyword const__1 = RT.keyword(null, "base-type");
   public static final Keyword const__2 = RT.keyword("type", "Dictionary");
   public static final Keyword const__3 = RT.keyword(null, "database-type");
   public static final Keyword const__4 = RT.keyword(null, "type");
   public static final Keyword const__5 = RT.keyword(null, "database-position");
   public static final Keyword const__6 = RT.keyword(null, "nested-fields");
   public static final Var const__7 = RT.var("metabase.driver.athena.schema-parser", "create-nested-fields");
   public static final Var const__8 = RT.var("metabase.driver.athena.hive-parser", "hive-schema->map");

   public static Object invokeStatic(Object field_info, Object database_position) {
      return RT.mapUniqueKeys(new Object[]{const__0, RT.get(field_info, const__0), const__1, const__2, const__3, RT.get(field_info, const__4), const__5, database_position, const__6, ((IFn)const__7.getRawRoot()).invoke(((IFn)const__8.getRawRoot()).invoke(RT.get(field_info, const__4)), database_position)});
   }

   public Object invoke(Object field_info, Object database_position) {
      return invokeStatic(field_info, database_position);
   }
}
