/*
 * Loads the Clojure namespace metabase.driver.athena.hive-parser when this class is initialized.
 * The static block fills the constant fields, pushes namespace and class-loader bindings, runs
 * load, and pops those bindings in a finally block. load switches to the namespace and runs its
 * loading function. Unless the namespace is clojure.core it also runs a function inside a
 * transaction, then attaches metadata to parse-to-json-string and hive-schema->map and binds their
 * function objects.
 */
package metabase.driver.athena;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * The public static fields hold the vars, symbols and metadata maps that load reads, and __init0
 * must fill them before load runs.
 */
public class hive_parser__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static Var const__4;
   public static AFn const__13;
   public static Var const__14;
   public static AFn const__18;

   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "metabase.driver.athena.hive-parser");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("clojure.core", "*warn-on-reflection*");
      const__4 = RT.var("metabase.driver.athena.hive-parser", "parse-to-json-string");
      const__13 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "s")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/hive_parser.clj"});
      const__14 = RT.var("metabase.driver.athena.hive-parser", "hive-schema->map");
      const__18 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "schema")))), RT.keyword(null, "doc"), "Parse hive structs", RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/hive_parser.clj"});
   }

   static {
      __init0();
      // Pushes thread bindings that popThreadBindings removes in the finally block even if load
      // throws.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("metabase.driver.athena.hive_parser__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      new hive_parser$loading__6814__auto____142045().invoke();
      // The two symbols would be equal only if this namespace were clojure.core itself.
      if (!const__1.equals(const__2)) {
         try {
            LockingTransaction.runInTransaction((Callable)(new hive_parser$fn__142054()));
         } catch (Exception thrown) {
            // sneakyThrow rethrows the caught exception as is, without wrapping it in an unchecked
            // type.
            throw Util.sneakyThrow(thrown);
         }
      }

      const__3.set(Boolean.TRUE);
      // Metadata is set before each root is bound; parse-to-json-string is marked private, while
      // hive-schema->map is public and documented "Parse hive structs".
      const__4.setMeta((IPersistentMap)const__13);
      const__4.bindRoot(new hive_parser$parse_to_json_string());
      const__14.setMeta((IPersistentMap)const__18);
      const__14.bindRoot(new hive_parser$hive_schema__GT_map());
   }
}
