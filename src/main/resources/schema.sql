set names utf8mb4;
create database if not exists bookstore character set utf8mb4;
use bookstore;

create table if not exists book (
    id int auto_increment primary key,
    title varchar(255) not null,
    price int not null
);

create table if not exists shipping_method (
    id int auto_increment primary key,
    name varchar(255) not null,
    price int not null
);

create table if not exists orders (
    id int auto_increment primary key,
    order_status varchar(50),
    shipping_method_id int,
    sub_total int,
    shipping_cost int,
    total int,
    total_with_tax int,
    customer_name varchar(255),
    customer_address varchar(255),
    customer_email varchar(255),
    customer_phone varchar(50),
    order_date date,
    shipping_date date,
    tracking_id varchar(50)
);

create table if not exists order_item (
    id int auto_increment primary key,
    order_id int,
    book_id int,
    title varchar(255),
    price int,
    quantity int
);

insert ignore into book (id, title, price) values
    (1, 'Java入門', 2800),
    (2, 'SQL基礎', 2400),
    (3, 'Servlet/JSP実践', 3200),
    (4, 'はじめてのWeb開発', 1980),
    (5, 'アルゴリズム図鑑', 2600),
    (6, 'Linux入門', 2200);

insert ignore into shipping_method (id, name, price) values
    (1, '通常配送', 500),
    (2, '速達', 1000);
