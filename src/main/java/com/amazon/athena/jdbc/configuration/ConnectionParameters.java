/*
 * Holds the shared connection parameter definitions: each has the name it is found by and, where
 * the value is not plain text, a converter applied by `findValue`.
 */
package com.amazon.athena.jdbc.configuration;

import software.amazon.awssdk.regions.Region;

// The connection parameters that the credentials providers share
public final class ConnectionParameters {

    /**
     * `Region.of` builds a Region from any name without checking it against known regions, so a
     * mistyped region fails only when a client uses it.
     */
    public static final ConnectionParameter<Region> REGION_PARAMETER =
            ConnectionParameter.<Region>builder().name("Region").valueConverter(Region::of).build();

    // In seconds
    public static final ConnectionParameter<Integer> ROLE_SESSION_DURATION_PARAMETER =
            ConnectionParameter.<Integer>builder().name("RoleSessionDuration").valueConverter(Integer::valueOf).build();

    public static final ConnectionParameter<String> STS_ENDPOINT_PARAMETER =
            ConnectionParameter.<String>builder().name("StsEndpoint").build();

    public static final ConnectionParameter<String> PROXY_HOST_PARAMETER =
            ConnectionParameter.<String>builder().name("ProxyHost").build();

    /**
     * `findValue` throws `NumberFormatException` for a non-numeric port such as "80a".
     */
    public static final ConnectionParameter<Integer> PROXY_PORT_PARAMETER =
            ConnectionParameter.<Integer>builder().name("ProxyPort").valueConverter(Integer::valueOf).build();
}
