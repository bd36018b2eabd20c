/*
 * Sets up the schema-parser namespace with `Compiler.LOADER` bound to this class's loader. It
 * refers clojure.core, then requires clojure.string under the alias str and refers
 * hive-schema->map from metabase.driver.athena.hive-parser. Loading schema-parser therefore loads
 * hive-parser first if it is not already loaded.
 */
package metabase.driver.athena;

import clojure.lang.*;

public final class schema_parser$loading__6814__auto____142115 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");
   public static final Var const__2 = RT.var("clojure.core", "require");
   public static final AFn const__3 = (AFn)Tuple.create(Symbol.intern(null, "clojure.string"), RT.keyword(null, "as"), Symbol.intern(null, "str"));
   public static final AFn const__4 = (AFn)Tuple.create(Symbol.intern(null, "metabase.driver.athena.hive-parser"), RT.keyword(null, "refer"), Tuple.create(Symbol.intern(null, "hive-schema->map")));

   public static Object invokeStatic() {
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{clojure.lang.Compiler.LOADER, schema_parser$loading__6814__auto____142115.class.getClassLoader()}));

      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         // Both libspecs go to one require call and load in the order given. If hive-parser fails
         // to load, the exception passes out after `finally` pops the bindings.
         return ((IFn)const__2.getRawRoot()).invoke(const__3, const__4);
      } finally {
         Var.popThreadBindings();
      }
   }

   public Object invoke() {
      return invokeStatic();
   }
}
