/*
 * Plain holder of the fixed configuration: an invitation share card with title, description, path
 * and links, a website string, and the wxarticleurl strings.
 */
package com.evdevex.zhuike.account.data.model.bean;

import java.util.List;

/**
 * Fixed configuration from homes/getfixedconfig, cached by FixedConfigLiveData.
 */
public class Fixedconfig {
    public ShareBean inviteShare;
    public String website;
    public List<String> wxarticleurl;

    public static class ShareBean {
        public String title;
        public String description;
        public String path;
        public String links;
    }
}
