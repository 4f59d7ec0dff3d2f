package api;

/**
 * Hands a screen's presenter the API request factory it calls (also imported as
 * app.api.ApiContainer). Held untyped: callers cast it to the factory type they use.
 */
public final class ApiContainer {
    public final Object requestFactory;

    public ApiContainer(Object requestFactory) {
        this.requestFactory = requestFactory;
    }

    /**
     * Adds the provider as entered (POST providers; the similar-providers screen's "use mine"): the
     * result holds that provider with the id the server gave it.
     */
    public reactive.CallResult buildRequest(com.dalrirex.health.api.swagger.models.Provider provider) {
        app.network2.ApiRequestFactory factory = (app.network2.ApiRequestFactory) requestFactory;
        com.dalrirex.health.api.swagger.models.ProviderRequest request = new com.dalrirex.health.api.swagger.models.ProviderRequest()
                .providerNumber(provider.getProviderNumber())
                .name(provider.getProviderName())
                .addressLine1(provider.getAddressLine1())
                .city(provider.getCity())
                .province(provider.getProvince())
                .country(provider.getCountry())
                .postalCode(provider.getPostalCode())
                .phoneNumber(provider.getPhoneNumber());
        return factory.wrapCall(factory.service.createProvider(request, null, null, null, null, null)).map(value -> {
            app.network2.BaseApiResult result = (app.network2.BaseApiResult) value;
            if (!result.success) {
                return result;
            }
            provider.setProviderId(((com.dalrirex.health.api.swagger.models.InlineResponse2012) result.data).getProviderId());
            return new app.network2.ApiResult(provider);
        });
    }
}
