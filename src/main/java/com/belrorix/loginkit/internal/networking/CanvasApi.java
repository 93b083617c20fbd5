/*
 * Retrofit service with one call that POSTs a user-data request to the GraphQL endpoint and
 * returns a typed response.
 */
package com.belrorix.loginkit.internal.networking;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Call;

import com.belrorix.loginkit.models.UserDataResponse;

public interface CanvasApi {
    @POST("/canvasapi/graphql")
    Call<UserDataResponse> fetchUserData(@Body com.belrorix.loginkit.internal.UserDataRequest request);
}
