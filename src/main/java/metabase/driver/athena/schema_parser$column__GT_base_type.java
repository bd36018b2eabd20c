package metabase.driver.athena;

import clojure.lang.*;

import java.util.regex.Pattern;

public final class schema_parser$column__GT_base_type extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "first");
   public static final Var const__1 = RT.var("clojure.string", "split");
   public static final Object const__2 = Pattern.compile("[(<]");
   public static final AFn const__3 = (AFn)RT.map(new Object[]{"boolean", RT.keyword("type", "Boolean"), "tinyint", RT.keyword("type", "Integer"), "smallint", RT.keyword("type", "Integer"), "int", RT.keyword("type", "Integer"), "integer", RT.keyword("type", "Integer"), "bigint", RT.keyword("type", "BigInteger"), "float", RT.keyword("type", "Float"), "real", RT.keyword("type", "Float"), "double", RT.keyword("type", "Float"), "decimal", RT.keyword("type", "Decimal"), "char", RT.keyword("type", "Text"), "varchar", RT.keyword("type", "Text"), "string", RT.keyword("type", "Text"), "date", RT.keyword("type", "Date"), "timestamp", RT.keyword("type", "DateTime"), "array", RT.keyword("type", "Array"), "map", RT.keyword("type", "Dictionary"), "struct", RT.keyword("type", "Dictionary")});
   public static final Keyword const__4 = RT.keyword("type", "*");

   public static Object invokeStatic(Object column_type) {
      // `split` on [(<] followed by `first` keeps the prefix: decimal(10,2) gives decimal,
      // array<int> gives array, and varchar stays varchar. A nil type throws from `split`.
      Object type_name = ((IFn)const__0.getRawRoot()).invoke(((IFn)const__1.getRawRoot()).invoke(column_type, const__2));
      return RT.get(const__3, type_name, const__4);
   }

   public Object invoke(Object column_type) {
      return invokeStatic(column_type);
   }
}
