/*
 * Exercises the Athena type parsers through the Clojure API. Each check requires the namespace,
 * reads the argument and the expected value as Clojure data, calls the function, and compares by
 * value, so maps and sets match regardless of order.
 */
package metabase.driver.athena;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;

import org.junit.jupiter.api.Test;

class ParsersTest {

    private static void assertCall(String expected, String namespace, String function, String argument) {
        // `require` does nothing once a namespace is loaded, so repeating it before every call is
        // cheap.
        Clojure.var("clojure.core", "require").invoke(Clojure.read(namespace));
        assertEquals(Clojure.read(expected), Clojure.var(namespace, function).invoke(Clojure.read(argument)));
    }

    @Test
    void hiveSchemaToMapParsesNestedStructs() {
        // The commas inside decimal(10,2) and map<int,array<int>> sit at depth 1 or more, so they
        // do not split fields. The nested struct c becomes a map, and other types stay strings.
        assertCall("{\"a\" \"decimal(10,2)\" \"b\" \"map<int,array<int>>\" \"c\" {\"d\" \"int\"}}",
                "metabase.driver.athena.hive-parser", "hive-schema->map",
                "\"struct<a:decimal(10,2),b:map<int,array<int>>,c:struct<d:int>>\"");
    }

    @Test
    void parseSchemaDescribesStructColumns() {
        // Every nested field carries position 2 from the column. The inner struct b has database
        // type "struct" rather than its full text, and nested fields form sets.
        assertCall("{:name \"s\" :base-type :type/Dictionary :database-type \"struct<a:bigint,b:struct<c:char(9)>>\" :database-position 2"
                        + " :nested-fields #{{:name \"a\" :base-type :type/BigInteger :database-type \"bigint\" :database-position 2}"
                        + " {:name \"b\" :base-type :type/Dictionary :database-type \"struct\" :database-position 2 :nested-fields"
                        + " #{{:name \"c\" :base-type :type/Text :database-type \"char(9)\" :database-position 2}}}}}",
                "metabase.driver.athena.schema-parser", "parse-schema",
                "{:name \"s\" :type \"struct<a:bigint,b:struct<c:char(9)>>\" :database-position 2}");
    }

    @Test
    void parseSchemaDescribesArraysParameterizedAndUnknownTypes() {
        for (String[] type : new String[][] {{"array<int>", ":type/Array"}, {"decimal(9,2)", ":type/Decimal"}, {"uniontype<int>", ":type/*"}}) {
            assertCall("{:name \"c\" :base-type " + type[1] + " :database-type \"" + type[0] + "\" :database-position 1}",
                    "metabase.driver.athena.schema-parser", "parse-schema", "{:name \"c\" :type \"" + type[0] + "\" :database-position 1}");
        }
    }
}
