CREATE TABLE title (id TEXT PRIMARY KEY, title TEXT, thd_kind TEXT, hot_new_id TEXT, hot_bd_id TEXT);
CREATE TABLE knowledge (id TEXT PRIMARY KEY, title TEXT, publish_time TEXT);
CREATE TABLE content (knowledge_id TEXT, type TEXT, ct TEXT);

INSERT INTO title VALUES
('t1', '小学学习方法', '小学', 'k1,k2,k3', 'k2,k1'),
('t2', '小学数学学习方法', '小学', 'k4,k5,k3', 'k4'),
('t3', '初中学习方法', '初中', 'k5,k6', 'k6,k5'),
('t4', '初中英语学习方法', '初中', 'k6,k5,k7', ''),
('t5', '高中学习方法', '高中', 'k7,k8', 'k8,k7'),
('t6', '高中物理学习方法', '高中', 'k8,k5,k1', 'k1'),
('t7', '高考志愿填报', '高考', 'k2', 'k2');

INSERT INTO knowledge VALUES
('k1', '用思维导图整理知识', '2024-03-01'),
('k2', '番茄工作法：专注二十五分钟', '2024-03-05'),
('k3', '错题本的正确用法', '2024-03-12'),
('k4', '数学应用题的读题步骤', '2024-04-02'),
('k5', '背单词的间隔重复法', '2024-04-18'),
('k6', '英语阅读每天一篇', '2024-05-06'),
('k7', '物理公式的推导与记忆', '2024-05-20'),
('k8', '考前一周的复习计划', NULL);

INSERT INTO content VALUES
('k1', '0', '先把一章的标题写在中间，再把每一节写成分支，最后补上关键词。'),
('k1', '1', 'a.png'),
('k2', '0', '专注二十五分钟，休息五分钟，四轮之后长休息一次。'),
('k2', '1', 'b.png'),
('k3', '0', '每道错题写清错因和正确思路，一周后再做一遍。'),
('k3', '1', 'c.png'),
('k4', '1', 'a.png'),
('k4', '0', '读题时圈出已知和所求，再画图找出数量关系。'),
('k5', '0', '新词当天复习，第二天、第四天、第七天再复习。'),
('k6', '0', '每天读一篇短文，标出生词，第二天再读一遍。'),
('k6', '1', 'b.png'),
('k7', '0', '自己推导一遍公式，比只背结论记得更牢。'),
('k7', '1', 'c.png'),
('k8', '0', '按科目排好每天的复习时间，早睡早起。'),
('k8', '1', 'a.png');

-- The images are served by the stand-in image host of the README, on this machine.
UPDATE content SET ct = 'http://127.0.0.1:8765/' || ct WHERE type = '1';
