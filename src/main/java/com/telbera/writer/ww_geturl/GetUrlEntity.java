package com.telbera.writer.ww_geturl;

/**
 * Answer of the URL check: the address is pact_url followed by domain_url.
 */
public class GetUrlEntity {
    public String pact_url;
    public String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }
}
