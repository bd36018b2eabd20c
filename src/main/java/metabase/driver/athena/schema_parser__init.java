/*
 * Loads the Clojure namespace metabase.driver.athena.schema-parser when this class is initialized.
 * The static block first runs __init0, which interns the namespace symbols and looks up seven
 * function vars, each paired with a metadata map of arglists, source line and column, and file. It
 * then pushes namespace and class-loader bindings, runs load, and pops the bindings in a finally
 * block. load switches to the namespace and runs its loading function, plus a transactional step
 * unless the namespace is clojure.core. After that each var gets its metadata and then its
 * function object as the root value.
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
 * The static fields are filled once by __init0 and read by load; a var field and the metadata
 * field that follows it go together, e.g. the var in const__4 with the map in const__13.
 */
public class schema_parser__init {
   public static Var const__0;
   public static AFn const__1;
   public static AFn const__2;
   public static Var const__3;
   public static Var const__4;
   public static AFn const__13;
   public static Var const__14;
   public static AFn const__17;
   public static Var const__18;
   public static AFn const__21;
   public static Var const__22;
   public static AFn const__25;
   public static Var const__26;
   public static AFn const__29;
   public static Var const__30;
   public static AFn const__33;
   public static Var const__34;
   public static AFn const__38;

   public static void __init0() {
      const__0 = RT.var("clojure.core", "in-ns");
      const__1 = Symbol.intern(null, "metabase.driver.athena.schema-parser");
      const__2 = Symbol.intern(null, "clojure.core");
      const__3 = RT.var("clojure.core", "*warn-on-reflection*");
      const__4 = RT.var("metabase.driver.athena.schema-parser", "column->base-type");
      const__13 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "column-type")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/schema_parser.clj"});
      const__14 = RT.var("metabase.driver.athena.schema-parser", "create-nested-fields");
      const__17 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "schema"), Symbol.intern(null, "database-position")))), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/schema_parser.clj"});
      const__18 = RT.var("metabase.driver.athena.schema-parser", "parse-struct-type-field");
      const__21 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field-info"), Symbol.intern(null, "database-position")))), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/schema_parser.clj"});
      const__22 = RT.var("metabase.driver.athena.schema-parser", "parse-array-type-field");
      const__25 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field-info"), Symbol.intern(null, "database-position")))), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/schema_parser.clj"});
      const__26 = RT.var("metabase.driver.athena.schema-parser", "is-struct-type-field?");
      const__29 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field-info")))), RT.keyword(null, "line"), 39, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/schema_parser.clj"});
      const__30 = RT.var("metabase.driver.athena.schema-parser", "is-array-type-field?");
      const__33 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field-info")))), RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/schema_parser.clj"});
      // parse-schema is the only var here whose metadata lacks the private flag, and its doc text
      // reads "Parse specific Athena types".
      const__34 = RT.var("metabase.driver.athena.schema-parser", "parse-schema");
      const__38 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field-info")))), RT.keyword(null, "doc"), "Parse specific Athena types", RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "metabase/driver/athena/schema_parser.clj"});
   }

   static {
      __init0();
      // Pushes thread bindings that the finally block pops, so they do not outlive class
      // initialization even when load fails.
      clojure.lang.Compiler.pushNSandLoader(RT.classForName("metabase.driver.athena.schema_parser__init").getClassLoader());

      try {
         load();
      } finally {
         Var.popThreadBindings();
      }

   }

   public static void load() {
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      new schema_parser$loading__6814__auto____142115().invoke();
      // The two symbols differ unless this namespace were clojure.core, so the transactional step
      // runs here.
      if (!const__1.equals(const__2)) {
         try {
            LockingTransaction.runInTransaction((Callable)(new schema_parser$fn__142117()));
         } catch (Exception thrown) {
            // sneakyThrow rethrows the original exception unchanged, so class initialization fails
            // with it.
            throw Util.sneakyThrow(thrown);
         }
      }

      // Sets *warn-on-reflection* to true through the thread binding.
      const__3.set(Boolean.TRUE);
      // Metadata goes on each var before its root is bound, so the var already carries its
      // arglists and private flag when it receives its function object.
      const__4.setMeta((IPersistentMap)const__13);
      const__4.bindRoot(new schema_parser$column__GT_base_type());
      // create-nested-fields and the two parse-*-type-field vars each take two arguments, the
      // second named database-position.
      const__14.setMeta((IPersistentMap)const__17);
      const__14.bindRoot(new schema_parser$create_nested_fields());
      const__18.setMeta((IPersistentMap)const__21);
      const__18.bindRoot(new schema_parser$parse_struct_type_field());
      const__22.setMeta((IPersistentMap)const__25);
      const__22.bindRoot(new schema_parser$parse_array_type_field());
      const__26.setMeta((IPersistentMap)const__29);
      const__26.bindRoot(new schema_parser$is_struct_type_field_QMARK_());
      const__30.setMeta((IPersistentMap)const__33);
      const__30.bindRoot(new schema_parser$is_array_type_field_QMARK_());
      const__34.setMeta((IPersistentMap)const__38);
      // Binding parse-schema last makes it the final var to receive a root value during load.
      const__34.bindRoot(new schema_parser$parse_schema());
   }
}
