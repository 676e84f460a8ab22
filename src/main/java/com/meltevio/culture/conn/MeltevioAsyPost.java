/*
 * Base for POST request classes, annotated with Conn.SERVICE as the server. Subclasses add an
 * @HttpInlet action and a parser.
 */
package com.meltevio.culture.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;
import com.fenrilio.helper.http.note.HttpServer;

@HttpServer(Conn.SERVICE)
public abstract class MeltevioAsyPost<T> extends AsyPost<T> {

    public MeltevioAsyPost(AsyCallBack<T> back) {
        super(back);
    }

}
