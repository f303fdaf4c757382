package com.telrator.ui.modeler.utility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.Response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Helps the REST proxies of the version control client: the base URL of the server's VCS REST
 * service, web targets, JSON to and from model objects, and error responses.
 */
public class RestProxyHelper {

	private static final String VCS_REST_PATH = "/rest/vcs/";

	/**
	 * One client is shared by all helpers and made on first use; getClient is synchronized so two
	 * threads cannot each build one.
	 */
	private static Client client;

	/**
	 * Fields the model classes lack are skipped, so extra fields sent by the server do not make
	 * reading fail.
	 */
	private final ObjectMapper mapper = new ObjectMapper()
		.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	/** @return the URL of the VCS REST service of the server logged in to, ending with a slash */
	public String getBaseRestUrl() {
		return (UserPreference.getEncrypt() ? UserPreference.getHttpsBaseUrl() : UserPreference.getHttpBaseUrl())
			+ VCS_REST_PATH;
	}

	private static synchronized Client getClient() {
		if (client == null) {
			client = ClientBuilder.newClient();
		}
		return client;
	}

	public WebTarget getWebTarget(String url) {
		return getClient().target(url);
	}

	/** @return the text encoded for a URL path segment */
	public String encode(String text) throws UnsupportedEncodingException {
		// URLEncoder encodes form data, where a space becomes "+"; a path needs "%20". A literal
		// "+" is already "%2B" at this point, so only spaces change: "a b+c" gives "a%20b%2Bc".
		return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
	}

	public boolean hasWebResponseError(Response response) {
		// Only 4xx and 5xx count as errors; 1xx to 3xx do not.
		return response.getStatus() >= 400;
	}

	/** @return the status and the body the server sent with an error */
	public String getResponseError(Response response) {
		String body = null;
		// The body may already be consumed or not readable as text; then only the status is
		// reported, for example "404 Not Found".
		try {
			body = response.readEntity(String.class);
		} catch (RuntimeException e) {
			// no readable body
		}
		return response.getStatus() + " " + response.getStatusInfo().getReasonPhrase()
			+ (body != null && body.length() > 0 ? ": " + body : "");
	}

	/** @return the text of a file the server sent as the body */
	public String readFileAttachmentContent(Response response) {
		return response.readEntity(String.class);
	}

	public <T> T readJsonofKnownObjects(Response response, Class<T> type) throws Exception {
		return mapper.readValue(response.readEntity(String.class), type);
	}

	/**
	 * Reads the array under the given key of a JSON object.
	 *
	 * @param collectionType the kind of collection returned (List)
	 * @param elementType the type of the elements
	 */
	@SuppressWarnings("unchecked")
	public <C, E> C readJsonArrayofKnownObjectsFromKeyValue(String key, Response response,
			Class<C> collectionType, Class<E> elementType) throws Exception {
		JsonNode root = mapper.readTree(response.readEntity(String.class));
		// A missing key, or a value that is not an array, gives an empty list rather than an
		// error.
		JsonNode array = root == null ? null : root.get(key);
		List<E> list = new ArrayList<E>();
		if (array != null && array.isArray()) {
			for (JsonNode element : array) {
				list.add(mapper.treeToValue(element, elementType));
			}
		}
		// This is always an ArrayList, whatever collectionType names; the cast is unchecked.
		return (C) list;
	}

	public String writeValueAsJsonString(Object value) throws Exception {
		return writeValueAsJsonString(value, true);
	}

	/**
	 * @param includeNulls false to leave fields whose value is null out of the JSON
	 */
	public String writeValueAsJsonString(Object value, boolean includeNulls) throws Exception {
		// A copy is changed, so the shared mapper still writes nulls for the other calls.
		ObjectMapper writer = includeNulls ? mapper
			: mapper.copy().setSerializationInclusion(JsonInclude.Include.NON_NULL);
		return writer.writeValueAsString(value);
	}
}
