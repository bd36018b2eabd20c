package com.amazon.athena.jdbc.support;

import java.net.URI;
import java.net.URISyntaxException;

// Helpers for the endpoints of the AWS services
public class EndpointHelper {

    public static URI constructEndpointUri(String endpoint, String serviceName) {
        try {
            // A null endpoint throws `NullPointerException` from `contains`.
            return new URI(endpoint.contains("://") ? endpoint : "https://" + endpoint);
        } catch (URISyntaxException e) {
            // The parse error is rewrapped so the message names both the service and the endpoint.
            throw new IllegalArgumentException("The " + serviceName + " endpoint is not a valid URI: " + endpoint, e);
        }
    }
}
