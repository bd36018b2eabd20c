/*
 * Checks that requiring metabase.api-routes.core records that namespace in *loaded-libs* and
 * brings in schema-parser, whose parse-schema then works without being required directly.
 */
package metabase.api_routes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;

import org.junit.jupiter.api.Test;

class CoreTest {

    // Its own JVM: no other test has loaded the Athena driver's namespaces here
    @Test
    void requiringTheRoutesLoadsTheAthenaDriver() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("metabase.api-routes.core"));

        // *loaded-libs* is a var holding a ref, so two derefs are needed to reach the set of
        // loaded namespace symbols.
        assertEquals(Boolean.TRUE, Clojure.var("clojure.core", "eval").invoke(Clojure.read(
                "(contains? (deref (deref (var clojure.core/*loaded-libs*))) (quote metabase.api-routes.core))")));
        // `Clojure.var` only looks the var up and loads nothing. parse-schema is bound here only
        // because requiring the routes loaded the driver's namespaces.
        assertEquals(Clojure.read("{:name \"id\" :base-type :type/Integer :database-type \"int\" :database-position 0}"),
                Clojure.var("metabase.driver.athena.schema-parser", "parse-schema")
                        .invoke(Clojure.read("{:name \"id\" :type \"int\" :database-position 0}")));
    }
}
