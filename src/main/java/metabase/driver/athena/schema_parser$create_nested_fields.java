/*
 * Builds the set of field descriptions for a struct's map as produced by hive-schema->map. A
 * nested map becomes a :type/Dictionary field whose :nested-fields come from calling this function
 * again through its var. A type string gets its base type from column->base-type. Fields at every
 * depth receive the database position passed in.
 */
package metabase.driver.athena;

import clojure.lang.*;

import java.util.Map;

public final class schema_parser$create_nested_fields extends AFunction {
   public static final Keyword const__0 = RT.keyword(null, "name");
   public static final Keyword const__1 = RT.keyword(null, "base-type");
   public static final Keyword const__2 = RT.keyword("type", "Dictionary");
   public static final Keyword const__3 = RT.keyword(null, "database-type");
   public static final Keyword const__4 = RT.keyword(null, "database-position");
   public static final Keyword const__5 = RT.keyword(null, "nested-fields");
   public static final Var const__6 = RT.var("metabase.driver.athena.schema-parser", "create-nested-fields");
   public static final Var const__7 = RT.var("metabase.driver.athena.schema-parser", "column->base-type");

   public static Object invokeStatic(Object schema, Object database_position) {
      // A hash set, so the struct's field order is not kept in the result.
      IPersistentCollection fields = PersistentHashSet.EMPTY;

      // An empty or nil schema leaves the loop at once and returns the empty set.
      for(ISeq entries = RT.seq(schema); entries != null; entries = entries.next()) {
         Map.Entry entry = (Map.Entry)entries.first();
         Object k = entry.getKey();
         Object v = entry.getValue();
         Object field;
         if (v instanceof IPersistentMap) {
            // A nested struct's database type is the bare word "struct", because the parsed map no
            // longer holds that struct's original type text.
            field = RT.mapUniqueKeys(new Object[]{const__0, k, const__1, const__2, const__3, "struct", const__4, database_position, const__5, ((IFn)const__6.getRawRoot()).invoke(v, database_position)});
         } else {
            // A leaf keeps its type string as :database-type; for example, "char(9)" gets base
            // type :type/Text.
            field = RT.mapUniqueKeys(new Object[]{const__0, k, const__1, ((IFn)const__7.getRawRoot()).invoke(v), const__3, v, const__4, database_position});
         }

         fields = RT.conj(fields, field);
      }

      return fields;
   }

   public Object invoke(Object schema, Object database_position) {
      return invokeStatic(schema, database_position);
   }
}
