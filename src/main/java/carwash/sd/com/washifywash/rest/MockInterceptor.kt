/*
 * Short-circuits requests whose full URL text contains GetMobileBaseUrls, answering locally with a
 * fixed 200 response instead of calling the server, and lets every other request continue down the
 * chain. The JSON body mirrors a base-URL listing: a Data.UrlList array with a prod and a qa
 * entry, each naming base URLs for MainApi, AppVersion, Tokens, NewLogin, AdminUser and Tsep, plus
 * Status 200 and Message Success.
 */
package carwash.sd.com.washifywash.rest

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class MockInterceptor: Interceptor{
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // This is a substring match on the whole URL, so a host, path or query containing the name
        // also matches.
        if (request.url.toString().contains("GetMobileBaseUrls")){
            // No chain.proceed call happens on this path, so later interceptors and the network
            // never see the request; request, protocol, code and message are all set because
            // Response.Builder.build requires them.
            return Response.Builder()
                .code(200)
                .message("Mock Response")
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .body(ResponseBody.create(
                    "application/json".toMediaTypeOrNull(),
                    "                    {\n" +
                            "  \"Data\": {\n" +
                            "    \"UrlList\": [\n" +
                            "      {\n" +
                            "        \"Type\": \"prod\",\n" +
                            "        \"MainApi\": \"https://prod.example:504/CarwashMobService.svc/\",\n" +
                            "        \"AppVersion\": \"https://api.prod.example/v0/mobile/\",\n" +
                            "        \"Tokens\": \"https://api.prod.example/v0/authentication/\",\n" +
                            "        \"NewLogin\": \"https://prod.example:502/api/\",\n" +
                            "        \"AdminUser\": \"https://test.example:8231/api/\",\n" +
                            "        \"Tsep\": \"https://www.portal.example:503/EmbedPages/CustomerPaymentMobile.aspx\"\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"Type\": \"qa\",\n" +
                            "        \"MainApi\": \"https://test.example:8234/CarwashMobService.svc/\",\n" +
                            "        \"AppVersion\": \"https://api.test.example/v0/mobile/\",\n" +
                            "        \"Tokens\": \"https://api.test.example/v0/authentication/\",\n" +
                            "        \"NewLogin\": \"https://test.example:8231/api/\",\n" +
                            "        \"AdminUser\": \"https://test.example:8234/api/\",\n" +
                            "        \"Tsep\": \"https://test.example:4547/EmbedPages/CustomerPaymentMobile.aspx\"\n" +
                            "      }\n" +
                            "    ]\n" +
                            "  },\n" +
                            "  \"Status\": 200,\n" +
                            "  \"Message\": \"Success\"\n" +
                            "}")
                )
                .build()
        }

        return chain.proceed(request)
    }
}
