package metabase.driver.athena;

import clojure.lang.*;

public final class hive_parser$loading__6814__auto____142045 extends AFunction {
   public static final Var const__0 = RT.var("clojure.core", "refer");
   public static final AFn const__1 = Symbol.intern(null, "clojure.core");
   public static final Var const__2 = RT.var("clojure.core", "require");
   public static final AFn const__3 = (AFn)Tuple.create(Symbol.intern(null, "clojure.data.json"), RT.keyword(null, "as"), Symbol.intern(null, "json"));

   /**
    * With the loader bound to this class's loader, refers clojure.core and requires
    * clojure.data.json as json; write-str and read-str come from it.
    */
   public static Object invokeStatic() {
      Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{clojure.lang.Compiler.LOADER, hive_parser$loading__6814__auto____142045.class.getClassLoader()}));

      try {
         ((IFn)const__0.getRawRoot()).invoke(const__1);
         return ((IFn)const__2.getRawRoot()).invoke(const__3);
      } finally {
         Var.popThreadBindings();
      }
   }

   public Object invoke() {
      return invokeStatic();
   }
}
