/*
 * Loads the metabase.api-routes.core namespace when this class initializes: constants are filled,
 * the namespace and class loader are pushed as thread bindings, load switches into the namespace
 * and runs its generated function objects, and the bindings are popped even if loading fails.
 */
package metabase.api_routes;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class core__init {

	static {
		// Must run first, because load reads these constants.
		__init0();
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("metabase.api_routes.core__init").getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();
		}
	}
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static void __init0() {
		const__0 = RT.var("clojure.core", "in-ns");
		const__1 = Symbol.intern(null, "metabase.api-routes.core");
		const__2 = Symbol.intern(null, "clojure.core");
	}
	public static void load() {
		try {
			((IFn) const__0.getRawRoot()).invoke(const__1);
			new core$loading__6814__auto____126296().invoke();
			// Register the namespace unless it is clojure.core itself
			if (!const__1.equals(const__2)) {
				LockingTransaction.runInTransaction((Callable) new core$fn__126298());
			}
			new core$fn__126300().invoke();
		} catch(Throwable thrown) {
			// Rethrows any failure, checked ones included, without wrapping it.
			throw Util.sneakyThrow(thrown);
		}
	}
}
