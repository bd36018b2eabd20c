package metabase.api_routes;

import clojure.lang.*;

public final class core$fn__126298 extends AFunction {

	public static final Var const__0 = RT.var("clojure.core", "commute");
	public static final Var const__1 = RT.var("clojure.core", "deref");
	public static final Var const__2 = RT.var("clojure.core", "*loaded-libs*");
	public static final Var const__3 = RT.var("clojure.core", "conj");
	public static final AFn const__4 = Symbol.intern(null, "metabase.api-routes.core");

	public static Object invokeStatic() {
		// `commute` works only inside a running transaction, so this function must be invoked from
		// one; called bare, it throws `IllegalStateException`.
		return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(const__2), const__3.getRawRoot(), const__4);
	}
	public Object invoke() {
		return invokeStatic();
	}
}
