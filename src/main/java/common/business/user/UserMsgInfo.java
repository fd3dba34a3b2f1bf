package common.business.user;

import com.quatefen.qed.datamodel.business.FunBusinessBean;

/**
 * The fields are private and have no accessors, so only reflection can read or set them.
 */
public class UserMsgInfo extends FunBusinessBean{
    //id	Guid	主键
    private String id;

    //user_tid	Guid	用户
    private String user_tid;

    //create_time	Datetime	创建时间
    private String create_time;

    //msg_content_tid	Guid	消息内容
    private String msg_content_tid;

    //msg_type_id	string	消息类型ID(字典表)
    private String msg_type_id;

    //status	string	消息状态
    private String status;

    //sendtimes	string	发送次数
    private String sendtimes;
}
