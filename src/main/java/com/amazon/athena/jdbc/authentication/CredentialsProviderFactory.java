/*
 * Contract for a named source of AWS credentials. `create` turns a map of connection parameters
 * into an `AwsCredentialsProvider`, and `connectionParameters` returns a collection of parameter
 * definitions.
 */
package com.amazon.athena.jdbc.authentication;

import com.amazon.athena.jdbc.configuration.ConnectionParameter;

import java.util.Collection;
import java.util.Map;

import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;

public interface CredentialsProviderFactory {

    String name();

    AwsCredentialsProvider create(Map<ConnectionParameter<?>, String> parameters);

    Collection<ConnectionParameter<?>> connectionParameters();
}
