/*
 * Builds a proxy configuration for the Apache HTTP client from the ProxyHost and ProxyPort
 * parameters, or returns empty when no host is given.
 */
package com.amazon.athena.jdbc.support;

import com.amazon.athena.jdbc.configuration.ConnectionParameter;
import com.amazon.athena.jdbc.configuration.ConnectionParameters;

import java.net.URI;
import java.util.Map;
import java.util.Optional;

import software.amazon.awssdk.http.apache.ProxyConfiguration;

// Helpers for the proxy that the connection goes through
public class ProxyHelper {

    public static Optional<ProxyConfiguration> getSyncProxyConfiguration(Map<ConnectionParameter<?>, String> parameters) {
        String proxyPort = ConnectionParameters.PROXY_PORT_PARAMETER.findValue(parameters).map(port -> ":" + port).orElse("");
        // `URI.create` throws `IllegalArgumentException` when the host produces an invalid URI.
        return ConnectionParameters.PROXY_HOST_PARAMETER.findValue(parameters)
                .map(proxyHost -> ProxyConfiguration.builder().endpoint(URI.create("http://" + proxyHost + proxyPort)).build());
    }
}
