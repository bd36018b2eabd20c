/*
 * Obtains AWS session credentials from STS by assuming a role with a web identity token. Every
 * resolve is delegated to an SDK provider that the constructor builds once. The refresh request
 * carries the same token, role ARN, session name and duration each time, so later refreshes call
 * STS with identical values.
 */
package com.amazon.athena.jdbc.authentication;

import software.amazon.awssdk.auth.credentials.AwsCredentials;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.services.sts.StsClient;
import software.amazon.awssdk.services.sts.auth.StsAssumeRoleWithWebIdentityCredentialsProvider;

/**
 * The session credentials that STS gives for a role assumed with a JSON Web Token.
 */
public class JwtCredentialsProvider implements AwsCredentialsProvider {

    private final AwsCredentialsProvider stsCredentialsProvider;

    public JwtCredentialsProvider(String webIdentityToken, String roleArn, String roleSessionName,
                                  Integer roleSessionDuration, StsClient stsClient) {
        // A null roleSessionDuration leaves `durationSeconds` unset in the request, so STS uses
        // its own default lifetime.
        this.stsCredentialsProvider = StsAssumeRoleWithWebIdentityCredentialsProvider.builder()
                .stsClient(stsClient)
                .refreshRequest(request -> request.webIdentityToken(webIdentityToken).roleArn(roleArn)
                        .roleSessionName(roleSessionName).durationSeconds(roleSessionDuration))
                .build();
    }

    @Override
    public AwsCredentials resolveCredentials() {
        // The SDK provider caches the session and calls STS again only when the cached credentials
        // are missing or near expiry.
        return stsCredentialsProvider.resolveCredentials();
    }
}
