/*
 * Realm transaction that reads commentId from a DeleteCommentTaskB and deletes the first matching
 * CommentModel. It leaves the database unchanged when no row has that id.
 */
package com.FennoTro.services.co;

import com.FennoTro.data.database.realms.CommentModel;

import io.realm.Realm;

class DeleteCommentTransactionB implements Realm.Transaction {
    final DeleteCommentTaskB task;
    DeleteCommentTransactionB(DeleteCommentTaskB t) { task = t; }
    @Override public void execute(Realm realm) {
        CommentModel comment = (CommentModel) realm.where(CommentModel.class).equalTo("comment_id", task.commentId).findFirst();
        if (comment != null) comment.deleteFromRealm();
    }
}
