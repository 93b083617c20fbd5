/*
 * fetchRank sends rankType through reportRegAvatarGender and passes the reply to an
 * UploadAvatarGenderHandler built from host.
 */
package app.api;

import app.net.ApiClientFactory;

import com.lanvalix.net.handler.UploadAvatarGenderHandler;

public class WealthApi {
    public static void fetchRank(Object host, int rankType) {
        ApiClientFactory.createApiService().reportRegAvatarGender(rankType).enqueue(new UploadAvatarGenderHandler(host));
    }
}
