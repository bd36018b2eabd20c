/*
 * `require` loads each namespace only if *loaded-libs* does not already hold it, so running this
 * again costs only lookups.
 */
package metabase.api_routes;

import clojure.lang.*;

// (require 'metabase.driver.athena.hive-parser 'metabase.driver.athena.schema-parser): the Athena driver comes up with the routes
public final class core$fn__126300 extends AFunction {

	public static final Var const__0 = RT.var("clojure.core", "require");
	public static final AFn const__1 = Symbol.intern(null, "metabase.driver.athena.hive-parser");
	public static final AFn const__2 = Symbol.intern(null, "metabase.driver.athena.schema-parser");

	public static Object invokeStatic() {
		// An exception while loading either namespace passes straight out of `invoke`.
		return ((IFn) const__0.getRawRoot()).invoke(const__1, const__2);
	}
	public Object invoke() {
		return invokeStatic();
	}
}
