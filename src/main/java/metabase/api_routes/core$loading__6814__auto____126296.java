/*
 * Refers the public vars of clojure.core into the current namespace while `Compiler.LOADER` is
 * bound to this class's loader, so code loaded during the call uses that loader.
 */
package metabase.api_routes;

import clojure.lang.*;

public final class core$loading__6814__auto____126296 extends AFunction {

	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final AFn const__1 = Symbol.intern(null, "clojure.core");

	public static Object invokeStatic() {
		Var.pushThreadBindings(RT.mapUniqueKeys(new Object[] {clojure.lang.Compiler.LOADER, core$loading__6814__auto____126296.class.getClassLoader()}));
		try {
			return ((IFn) const__0.getRawRoot()).invoke(const__1);
		} finally {
			// Popping in `finally` keeps the thread's bindings balanced even when `refer` throws.
			Var.popThreadBindings();
		}
	}
	public Object invoke() {
		return invokeStatic();
	}
}
