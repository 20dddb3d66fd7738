/*
 * Converts ApiUrlsProto to and from the DataStore file bytes.
 */
package carwash.sd.com.washifywash.proto

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

object ApiUrlsSerializer : Serializer<ApiUrlsProto> {
    override val defaultValue: ApiUrlsProto = ApiUrlsProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ApiUrlsProto {
        return try {
            ApiUrlsProto.parseFrom(input)
        } catch (e: Exception) {
            // Any parse failure falls back to the empty default, which ApiUrlsRepository.apiUrls
            // then reports as null.
            defaultValue
        }
    }

    override suspend fun writeTo(
        t: ApiUrlsProto,
        output: OutputStream
    ) = t.writeTo(output)
}
